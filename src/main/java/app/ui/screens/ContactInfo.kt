package app.ui.screens

/** The support contacts offered in the contact-support sheet. */
class ContactInfo(
    @JvmField val whatsapp: String?,
    @JvmField val whatsappMessage: String?,
    @JvmField val telegram: String?,
    @JvmField val phone: String?,
    @JvmField val email: String?,
    @JvmField val active: Boolean,
    @JvmField val name: String
)

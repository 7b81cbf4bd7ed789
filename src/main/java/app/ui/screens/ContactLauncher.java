/*
 * Opens an outside app to reach support, using the contact details held in a ContactInfo; the
 * variant chooses WhatsApp, Telegram, the phone dialer or e-mail. Each branch builds a URI from
 * one field, starts an Intent through the stored Context, and turns any exception into a short
 * Toast. invoke always returns Unit, so a failure never reaches the caller.
 */
package app.ui.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;



public final class ContactLauncher implements Function0 {
    // 0 = WhatsApp, 1 = Telegram, 2 = phone call, otherwise e-mail.
    public final int variant;
    /**
     * Used both to start the activity and to show the failure Toast, so it must be able to do
     * both.
     */
    public final Context context;
    /**
     * Source of the WhatsApp number and message, Telegram handle, phone number and e-mail address;
     * any of these fields may be null.
     */
    public final ContactInfo info;

    public ContactLauncher(ContactInfo info, Context context, int variant) {
        this.variant = variant;
        this.info = info;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ContactInfo whatsappInfo = this.info;
                Context whatsappContext = this.context;

                // startActivity throws ActivityNotFoundException when no installed app handles the
                // intent, and a missing number throws too; the catch turns either into the Toast below.
                try {
                    String whatsapp = whatsappInfo.whatsapp;
                    String number;
                    if (whatsapp != null) {
                        // The plus sign and spaces are removed because the wa.me path takes digits
                        // only; for example, "+1 555 0100" becomes "15550100".
                        number = whatsapp.replace("+", "");
                        number = number.replace(" ", "");
                    } else {
                        throw new IllegalStateException("No WhatsApp number");
                    }

                    String message = whatsappInfo.whatsappMessage;
                    String text;
                    if (message == null) {
                        // A null message falls back to this fixed greeting, so the chat always
                        // opens with some prefilled text.
                        text = "Hi, I need help with the app";
                    } else {
                        text = message;
                    }

                    // Uri.encode percent-escapes the message so that spaces and symbols stay
                    // inside the text query parameter.
                    Uri whatsappUri = Uri.parse("https://wa.me/" + number + "?text=" + Uri.encode(text));
                    whatsappContext.startActivity(new Intent("android.intent.action.VIEW", whatsappUri));
                } catch (Exception e) {
                    Toast.makeText(whatsappContext, "Unable to open WhatsApp", 0).show();
                }

                return Unit.INSTANCE;
            case 1:
                ContactInfo telegramInfo = this.info;
                Context telegramContext = this.context;

                try {
                    String telegram = telegramInfo.telegram;
                    String handle;
                    if (telegram != null) {
                        // removePrefix strips at most one leading "@", so "@helpdesk" becomes
                        // "helpdesk". A null handle yields an empty path, which opens the bare
                        // t.me address rather than failing.
                        handle = StringsKt.removePrefix(telegram, "@");
                    } else {
                        handle = "";
                    }

                    Uri telegramUri = Uri.parse("https://t.me/".concat(handle));
                    telegramContext.startActivity(new Intent("android.intent.action.VIEW", telegramUri));
                } catch (Exception e) {
                    // Toast duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(telegramContext, "Unable to open Telegram", 0).show();
                }

                return Unit.INSTANCE;
            case 2:
                ContactInfo phoneInfo = this.info;
                Context phoneContext = this.context;

                try {
                    String phone = phoneInfo.phone;
                    String dialNumber;
                    if (phone != null) {
                        // Only spaces are removed here; a leading plus sign is kept, because it is
                        // valid in a tel: URI.
                        dialNumber = phone.replace(" ", "");
                    } else {
                        throw new IllegalStateException("No phone number");
                    }

                    Uri phoneUri = Uri.parse("tel:" + dialNumber);
                    // ACTION_DIAL opens the dialer with the number filled in and leaves placing
                    // the call to the user, so no call permission is needed.
                    phoneContext.startActivity(new Intent("android.intent.action.DIAL", phoneUri));
                } catch (Exception e) {
                    Toast.makeText(phoneContext, "Unable to make call", 0).show();
                }

                return Unit.INSTANCE;
            default:
                ContactInfo emailInfo = this.info;
                Context emailContext = this.context;

                try {
                    String email = emailInfo.email;
                    if (email == null) {
                        // A null address becomes an empty string, so the mail app opens with no
                        // recipient instead of the branch failing.
                        email = "";
                    }

                    // SENDTO with a mailto: URI limits the choice to apps that handle e-mail.
                    Intent emailIntent = new Intent("android.intent.action.SENDTO");
                    emailIntent.setData(Uri.parse("mailto:".concat(email)));
                    emailIntent.putExtra("android.intent.extra.SUBJECT", "Support Request - Demo App");
                    emailContext.startActivity(emailIntent);
                } catch (Exception e) {
                    Toast.makeText(emailContext, "Unable to open email app", 0).show();
                }

                return Unit.INSTANCE;
        }
    }
}

/*
 * Re-runs one of four composables that take (content, boolean, callback, composer, flags), each
 * with arguments captured at construction. A single constructor serves all variants, so the caller
 * must pair the variant with a content object and callback of matching types; invoke casts them on
 * every call. Variant 0 goes to AppNavGraph.typedContent, 1 to the market list, 2 to a sangam
 * option, and any other value to a game type card.
 */
package app.ui.composables;

import V3.l0_2;
import V3.r_2;

import app.ui.bid.MarketScreen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.vishal.sattamatka.data.remote.dto.GameTypeDto;

import com.vishal.sattamatka.ui.screens.bid.BidSangamScreen;

import app.games.ui.GameTypeIcons;

import java.util.List;

import n4.a_2;
import n4.l_2;
import n4.p_2;

public final class TypedContentLambda implements p_2 {
    // Selects the composable and how content and callback are cast.
    public final int variant;
    /**
     * Declared as r_2 but cast to a_2 for variants 0, 2 and the default, and to l_2 for variant 1,
     * so the stored object must be of the type its variant expects or invoke throws
     * ClassCastException.
     */
    public final r_2 callback;
    public final int changedFlags;
    /**
     * A GameComponentsKt, List, String or GameTypeDto depending on variant.
     */
    public final Object content;
    public final boolean enabled;

    public TypedContentLambda(Object content, boolean enabled, r_2 callback, int changedFlags, int variant) {
        this.variant = variant;
        this.content = content;
        this.enabled = enabled;
        this.callback = callback;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                // Each branch sets bit 0 of the stored flags before deriving the flags it passes
                // on; the flag argument itself is only unboxed.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                AppNavGraph.typedContent((GameComponentsKt) this.content, this.enabled, (a_2) this.callback, composer, updatedFlags);
                return l0_2.a;
            case 1:
                Composer composer2 = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                MarketScreen.marketList((List) this.content, this.enabled, (l_2) this.callback, composer2, updatedFlags2);
                return l0_2.a;
            case 2:
                Composer composer3 = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                int updatedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                BidSangamScreen.sangamOption((String) this.content, this.enabled, (a_2) this.callback, composer3, updatedFlags3);
                return l0_2.a;
            default:
                Composer composer4 = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                int updatedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                GameTypeDto gameType = (GameTypeDto) this.content;
                boolean selected = this.enabled;
                GameTypeIcons.gameTypeCard(gameType, selected, (a_2) this.callback, composer4, updatedFlags4);
                return l0_2.a;
        }
    }
}

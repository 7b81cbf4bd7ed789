package app.navigation.graph;

import androidx.activity.F_2;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.lifecycle.k0_2;

import com.vishal.sattamatka.RupeeFormat;
import com.vishal.sattamatka.ui.screens.notify.NotificationViewModel;

import util.ComposeHelpers;

import g0.l0_2;
import g0.p_2;

import n4.a_2;
import n4.r_2;

/**
 * Content for one navigation destination. It obtains the view model and a cached callback, then
 * hands both to the screen.
 */
public final class NotificationRouteContent implements r_2 {
    public final l0_2 navController;

    public NotificationRouteContent(l0_2 navController) {
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object flagsArg) {
        AnimatedContentScope scope = (AnimatedContentScope) scopeArg;
        p_2 entry = (p_2) entryArg;
        Composer composer = (Composer) composerArg;
        // Null-checks the scope and back-stack entry under their parameter names, then unboxes the
        // flags.
        int changed = ComposeHelpers.checkedIntValue((Number) flagsArg, scope, "$this$composable", entry, "it");
        // Trace events are emitted only while a composition trace is running.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1811932800, changed, -1, "com.vishal.sattamatka.ui.navigation.AppNavHost.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:215)");
        }
        // Hilt view model lookup for the current ViewModelStoreOwner.
        composer.startReplaceableGroup(1890788296);
        c0.a_2.a_6.getClass();
        k0_2 current = c0.a_2.a(composer, 0);
        // Without a ViewModelStoreOwner there is nowhere to keep the view model, so composition
        // stops here.
        if (current == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        dagger.hilt.android.internal.lifecycle.l_2 factory = Y.a_2.a(current, composer);
        composer.startReplaceableGroup(1729797275);
        // Owners that supply creation extras pass them on; all others get the empty default.
        b0.a_2 extras = current instanceof androidx.lifecycle.l_2 ? ((androidx.lifecycle.l_2) current).d() : b0.a_2.a_3.b;
        NotificationViewModel viewModel = (NotificationViewModel) RupeeFormat.obtainViewModel(NotificationViewModel.class, current, factory, extras, composer);
        // Group keys must stay fixed and distinct, or slots from different calls would collide.
        composer.startReplaceGroup(-813105365);
        l0_2 navController = this.navController;
        boolean changedInstance = composer.changedInstance(navController);
        Object remembered = composer.rememberedValue();
        // Rebuilt only on first composition or when the nav controller instance changes, so
        // recompositions keep the same callback object.
        if (changedInstance || remembered == Composer.Companion.getEmpty()) {
            remembered = new PassbookUiState(navController, 6);
            composer.updateRememberedValue(remembered);
        }
        a_2 onBack = (a_2) remembered;
        composer.endReplaceGroup();
        F_2.g(viewModel, onBack, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return V3.l0_2.a;
    }
}

/*
 * A suspend block run in a coroutine scope that sets the shared loading state to true and then
 * triggers a view-model refresh. invoke first builds a fresh instance through create, carrying the
 * same view model and state, and then runs its body at once. The body has no suspension point, so
 * it completes inside that call and returns the unit value.
 */
package app.funds.ui;

import androidx.compose.runtime.MutableState;

import com.vishal.sattamatka.ui.screens.funds.FundsViewModel;

import V3.UnitValue;
import a2.ResultKt;
import a4.Continuation;
import b4.CoroutineSingletons;
import c4.SuspendLambda;
import n4.ComposableFunction2;
import z4.CoroutineScope;

public final class FundsRefreshCoroutine extends SuspendLambda implements ComposableFunction2 {
   public final FundsViewModel viewModel;
   public final MutableState loading;

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((FundsRefreshCoroutine)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(UnitValue.INSTANCE);
   }

   public FundsRefreshCoroutine(FundsViewModel viewModel, MutableState loading, Continuation completion) {
      // Arity 2 matches the scope and continuation that invoke receives.
      super(2, completion);
      this.viewModel = viewModel;
      this.loading = loading;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new FundsRefreshCoroutine(this.viewModel, this.loading, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows if the coroutine was resumed with a failure, so a failed resume never changes the
      // loading state.
      ResultKt.throwOnFailure(result);
      // Flag the screen as loading, then ask the view model to reload.
      this.loading.setValue(true);
      this.viewModel.refresh();
      return UnitValue.INSTANCE;
   }
}

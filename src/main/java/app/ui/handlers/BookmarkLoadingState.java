/*
 * Applies the bookmark loader's result to the screen. When the shared flag is set it shows the
 * empty layout and hides the recycler view; otherwise it calls d() on the activity's adapter. In
 * both cases it then hides the shimmer layout. It reads activity.binding up to three times and
 * throws an uninitialized-property exception if binding is null, so the binding must exist before
 * this coroutine runs.
 */
package app.ui.handlers;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.galnenor.memorizealquran.ui.activities.BookmarkActivityV2;

import ui.binding.BookmarkDetailsBinding;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import w7.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

public final class BookmarkLoadingState extends SuspendLambda implements Function2 {
 /**
  * Written by BookmarkLoader and only read here.
  */
 public final Ref.BooleanRef flagRef;

 public final BookmarkActivityV2 activity;

 public BookmarkLoadingState(final Ref.BooleanRef flagRef, final BookmarkActivityV2 activity, final Continuation completion) {
  super(2, completion);
  this.flagRef = flagRef;
  this.activity = activity;
 }

 @Override
 public final Object invoke(Object coroutineScope, Object continuation) {
  return ((BookmarkLoadingState) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
 }

 @Override
 public final Continuation create(Object obj, Continuation completion) {
  return new BookmarkLoadingState(flagRef, activity, completion);
 }

 @Override
 public final Object invokeSuspend(Object $result) {
  CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
  Y1.h_2.E($result);
  // Nothing to show: display the empty layout instead of the list
  if (flagRef.element) {
   BookmarkDetailsBinding bookmarkDetailsBinding = activity.binding;
   if (bookmarkDetailsBinding == null) {
    Intrinsics.throwUninitializedPropertyAccessException("binding");
    throw null;
   }
   LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) bookmarkDetailsBinding.emptyLayout;
   if (linearLayoutCompat != null) {
    // 0 is View.VISIBLE; the 8 used below is View.GONE.
    linearLayoutCompat.setVisibility(0);
   }
   BookmarkDetailsBinding bookmarkDetailsBinding2 = activity.binding;
   if (bookmarkDetailsBinding2 == null) {
    Intrinsics.throwUninitializedPropertyAccessException("binding");
    throw null;
   }
   RecyclerView recyclerView = (RecyclerView) bookmarkDetailsBinding2.recyclerView;
   if (recyclerView != null) {
    recyclerView.setVisibility(8);
   }
  } else {
   // A null adapter is skipped silently, so the list is not refreshed.
   L0.E_2 adapter = activity.adapter;
   if (adapter != null) {
    adapter.d();
   }
  }
  // Reached on both branches, so the shimmer disappears whether the list or the empty layout ends
  // up shown.
  BookmarkDetailsBinding bookmarkDetailsBinding3 = activity.binding;
  if (bookmarkDetailsBinding3 == null) {
   Intrinsics.throwUninitializedPropertyAccessException("binding");
   throw null;
  }
  ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) bookmarkDetailsBinding3.shimmerLayout;
  if (shimmerFrameLayout != null) {
   shimmerFrameLayout.setVisibility(8);
  }
  return Unit.INSTANCE;
 }
}

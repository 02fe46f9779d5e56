/*
 * Connects eleven clickable views in the fragment's layout to the fragment's onViewClicked
 * handler, and later disconnects them. The constructor looks up each id under the given root view.
 * For each id it finds, it keeps the view in a field and installs a debounced click listener that
 * passes the clicked view to the target; ids missing from the layout are skipped without error.
 * unbind may run only once: it drops the target reference, then removes the listener from each
 * stored view and clears its field.
 */
package com.garrenex.master.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses its null state to detect a second call.
   */
  private MineFragment target;

  /**
   * Each view field below stays null when its id was not found in the layout, which is why unbind
   * checks every one before touching it.
   */
  private View llInfoView;

  private View tvLoginView;

  private View llAccountView;

  private View llCouponView;

  private View llExchangeView;

  private View llServiceView;

  private View llRecommendView;

  private View ivScanView;

  private View ivSetView;

  private View ivFeedView;

  private View ivExamineView;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // findViewById returns null when the inflated layout lacks this id, so every id here is
    // optional and no listener is installed for a missing one.
    view = source.findViewById(R.id.llInfo);
    if (view != null) {
      llInfoView = view;
      // Every listener passes only the clicked view, so the fragment must tell all eleven buttons
      // apart by that view's id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
    }
    view = source.findViewById(R.id.tvLogin);
    if (view != null) {
      tvLoginView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
    }
    view = source.findViewById(R.id.llAccount);
    if (view != null) {
      llAccountView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
    }
    view = source.findViewById(R.id.llCoupon);
    if (view != null) {
      llCouponView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
    }
    view = source.findViewById(R.id.llExchange);
    if (view != null) {
      llExchangeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
    }
    view = source.findViewById(R.id.llService);
    if (view != null) {
      llServiceView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
    }
    view = source.findViewById(R.id.llRecommend);
    if (view != null) {
      llRecommendView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
    }
    view = source.findViewById(R.id.ivScan);
    if (view != null) {
      ivScanView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
    }
    view = source.findViewById(R.id.ivSet);
    if (view != null) {
      ivSetView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
    }
    view = source.findViewById(R.id.ivFeed);
    if (view != null) {
      ivFeedView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
    }
    view = source.findViewById(R.id.iv_examine);
    if (view != null) {
      ivExamineView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
    }
  }

  /**
   * A second call finds target already null and throws IllegalStateException, so callers must
   * unbind exactly once.
   */
  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the listener to null drops the anonymous listener that holds the fragment, so the
    // views no longer keep the fragment reachable.
    if (llInfoView != null) {
      llInfoView.setOnClickListener(null);
      llInfoView = null;
    }
    if (tvLoginView != null) {
      tvLoginView.setOnClickListener(null);
      tvLoginView = null;
    }
    if (llAccountView != null) {
      llAccountView.setOnClickListener(null);
      llAccountView = null;
    }
    if (llCouponView != null) {
      llCouponView.setOnClickListener(null);
      llCouponView = null;
    }
    if (llExchangeView != null) {
      llExchangeView.setOnClickListener(null);
      llExchangeView = null;
    }
    if (llServiceView != null) {
      llServiceView.setOnClickListener(null);
      llServiceView = null;
    }
    if (llRecommendView != null) {
      llRecommendView.setOnClickListener(null);
      llRecommendView = null;
    }
    if (ivScanView != null) {
      ivScanView.setOnClickListener(null);
      ivScanView = null;
    }
    if (ivSetView != null) {
      ivSetView.setOnClickListener(null);
      ivSetView = null;
    }
    if (ivFeedView != null) {
      ivFeedView.setOnClickListener(null);
      ivFeedView = null;
    }
    if (ivExamineView != null) {
      ivExamineView.setOnClickListener(null);
      ivExamineView = null;
    }
  }
}

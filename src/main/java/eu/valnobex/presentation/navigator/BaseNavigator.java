/*
 * Keeps a stack of fragment tags in step with the FragmentManager back stack. pushFragment
 * replaces the container's fragment and pushes its tag, popCurrentFragment pops both, and
 * getCurrentFragmentTag reports the top tag. Pushing the tag already on top does nothing, and the
 * first pushed fragment is never popped. Each change hides the soft keyboard and then calls the
 * listener's onCurrentFragmentChanged. renderError sends exceptions to the error renderer or
 * prints their stack trace.
 */
package eu.valnobex.presentation.navigator;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.presentation.component.navigator.ErrorRendererComponent;
import eu.valnobex.presentation.navigator.listener.BaseNavigatorListener;

import java.util.Stack;

/**
 * Base class for implementing an android navigator. Fragments are displayed in a container view
 * and their tags are kept in a navigation stack.
 */
public abstract class BaseNavigator {
	final FragmentActivity mActivity;
	private final FragmentManager mFragmentManager;
	final ErrorRendererComponent errorRendererComponent;
	/**
	 * Only pushFragment and popCurrentFragment change this stack. It stays in step with the back
	 * stack only if nothing else pushes or pops through mFragmentManager.
	 */
	private final Stack<String> mNavigationStack;
	/**
	 * mActivityViewId is the fallback view for rendering errors; mFragmentsContainerViewId is the
	 * container that pushFragment fills.
	 */
	private final int mActivityViewId;
	private final int mFragmentsContainerViewId;
	final TracesComponent mTracesComponent;

	private final BaseNavigatorListener mBaseNavigatorListener;

	BaseNavigator(FragmentActivity activity, int activityViewId, int fragmentsContainerViewId,
	              ErrorRendererComponent errorRendererComponent, TracesComponent tracesComponent, BaseNavigatorListener baseNavigatorListener) {
		mActivity = activity;
		mFragmentManager = activity.getSupportFragmentManager();
		this.errorRendererComponent = errorRendererComponent;

		mNavigationStack = new Stack<>();

		mActivityViewId = activityViewId;
		mFragmentsContainerViewId = fragmentsContainerViewId;

		mTracesComponent = tracesComponent;
		mBaseNavigatorListener = baseNavigatorListener;
	}

	/**
	 * Render the error.
	 *
	 * @param exception The exception containing error info
	 * @param mode 1 to print the stack trace, 2 for SnackBar mode
	 * @param fragmentToolbarViewId {@link View} to display the error in, or null to use the activity view
	 */
	public void renderError(Throwable exception, int mode, View fragmentToolbarViewId) {
		mTracesComponent.traceIn("mode: %d", mode);
		// Any mode other than 1 or 2 does nothing beyond the trace calls.
		if (mode == 2) {
            if (fragmentToolbarViewId != null) { // Try to render error on fragment toolbar clearview
                errorRendererComponent.displayErrorInFragmentView(exception, mActivity, fragmentToolbarViewId);
            } else {
                errorRendererComponent.displayError(exception, mActivity, mActivityViewId);
            }
		} else if (mode == 1) {
			exception.printStackTrace();
		}
		mTracesComponent.traceOut();
	}

	void pushFragment(Fragment fragment, String fragmentTag) {
		mTracesComponent.traceIn();
		// Pushing the tag already on top is skipped, so a screen is never stacked twice in a row;
		// for example, pushing "home" while "home" is shown changes nothing.
		if (!isLastDisplayedFragment(fragmentTag)) {
			mNavigationStack.push(fragmentTag);
			hideInputMethod();
			// Each push adds one back-stack entry, matching the single tag pushed above. commit is
			// asynchronous, so the listener runs before the transaction is applied.
			mFragmentManager.beginTransaction()
					.replace(mFragmentsContainerViewId, fragment, fragmentTag)
					.addToBackStack(null)
					.commit();

			mBaseNavigatorListener.onCurrentFragmentChanged();
		}
		mTracesComponent.traceOut();
	}

	void popCurrentFragment() {
		mTracesComponent.traceIn();
		// Requiring more than one tag keeps the root: a stack of [A, B] becomes [A] after one pop,
		// and a further pop does nothing.
		if (mNavigationStack.size() > 1) {
			mNavigationStack.pop();
			hideInputMethod();
			// popBackStack is asynchronous as well; it undoes the replace made by the matching
			// push.
			mFragmentManager.popBackStack();

			mBaseNavigatorListener.onCurrentFragmentChanged();
		}
		mTracesComponent.traceOut();
	}

	private void hideInputMethod() {
		mTracesComponent.traceIn();
		// Without a focused view there is no window token to pass, so the keyboard is left as it
		// is.
		if (mActivity.getCurrentFocus() != null) {
			InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
			if (imm != null) {
				mTracesComponent.traceInfo("Calling hideSoftInputFromWindow...");
				imm.hideSoftInputFromWindow(mActivity.getCurrentFocus().getWindowToken(), 0);
			}
		}
		mTracesComponent.traceOut();
	}

	/**
	 * Get current displayed fragment tag.
	 * @return The current displayed fragment tag or null
	 */
	public String getCurrentFragmentTag() {
		mTracesComponent.traceIn();
		String currentFragmentTag = null;

		// Returns null before the first push; lastElement is the top of the Stack.
		if (mNavigationStack.size() > 0) {
			currentFragmentTag = mNavigationStack.lastElement();
		}

		mTracesComponent.traceOut("currentFragmentTag: %s", currentFragmentTag != null ? currentFragmentTag : "null");
		return currentFragmentTag;
	}

	private boolean isLastDisplayedFragment(String fragmentTag) {
		mTracesComponent.traceIn("fragmentTag: %s", fragmentTag);
		boolean result = false;

		// An empty stack gives a null current tag and so false, which lets the first push always
		// go ahead.
		String currentFragmentTag = getCurrentFragmentTag();
		if (currentFragmentTag != null) {
			result = currentFragmentTag.equals(fragmentTag);
		}
		mTracesComponent.traceOut("result: %b", result);
		return result;
	}
}

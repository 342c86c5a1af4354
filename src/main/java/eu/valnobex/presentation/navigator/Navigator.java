/*
 * Package-private marker: a navigator is an ActivityLifeCycle that adds no methods.
 */
package eu.valnobex.presentation.navigator;

import eu.valnobex.presentation.ui.activity.ActivityLifeCycle;

interface Navigator extends ActivityLifeCycle {
}

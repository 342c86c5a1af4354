/*
 * Photo navigator callbacks, adding nothing beyond the base navigator listener.
 */
package eu.valnobex.presentation.navigator.listener;

public interface PhotoNavigatorListener extends BaseNavigatorListener {
}

/*
 * Callback contract for reporting that clearing application data succeeded.
 */
package eu.valnobex.presentation.component.navigator.listener;

public interface ClearApplicationDataListener {
    void clearApplicationDataSucceed();
}

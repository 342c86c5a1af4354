/*
 * Declares start, stop, resume, pause and destroy callbacks without any implementation.
 */
package eu.valnobex.presentation.ui.activity;

public interface ActivityLifeCycle {
    void start();

    void stop();

    void resume();

    void pause();

    void destroy();
}

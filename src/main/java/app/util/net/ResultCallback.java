/*
 * Listener contract with a message callback and a completion callback.
 */
package app.util.net;

public  interface ResultCallback {
        void onMessage(String message);

        void onDone();
    }

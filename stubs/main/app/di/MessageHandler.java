/*
 * Stand-in for the SDK's message handler interface that JsonEventHandler implements.
 */
package app.di;

interface MessageHandler {
    void onMessage(Object message);
}

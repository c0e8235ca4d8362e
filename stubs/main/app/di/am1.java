/*
 * Stand-in for the SDK's message handler interface that JsonEventHandler implements.
 */
package app.di;

interface am1 {
    void onMessage(Object message);
}

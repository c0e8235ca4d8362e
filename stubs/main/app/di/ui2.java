/*
 * Stand-ins for the SDK's message-type marker (ui2) and message-builder interface (nl2) of AbstractMessageBuilder.
 */
package app.di;

interface ui2<M, B> {
}

interface nl2 {
}

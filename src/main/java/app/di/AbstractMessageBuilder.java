/*
 * Generic base binding a message type to its builder type; declares no members.
 */
package app.di;

public abstract class AbstractMessageBuilder<MessageType extends ui2<MessageType, BuilderType>, BuilderType extends AbstractMessageBuilder<MessageType, BuilderType>> implements Cloneable, nl2 {
}

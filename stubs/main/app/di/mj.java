/*
 * Stand-in for the SDK's obfuscated element type that ElementGroup holds; a plain value.
 */
package app.di;

public final class mj {
}

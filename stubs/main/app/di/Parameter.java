/*
 * Stand-in for the SDK's parameter type that ParameterSet holds; a plain value.
 */
package app.di;

public final class Parameter {
}

/*
 * Stand-in for the SDK's obfuscated clock that AppComponent4 takes and hands on.
 */
package n5;

public class d_2 {
}

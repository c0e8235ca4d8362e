/*
 * Stand-in for the push SDK's obfuscated registry object that each graph creates once and hands to several factories.
 */
package com.onesignal;

public final class k3_2 {
}

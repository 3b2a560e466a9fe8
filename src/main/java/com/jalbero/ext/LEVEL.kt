/*
 * Private enum of five one-letter levels, visible only inside this file.
 */
package com.jalbero.ext

private enum class LEVEL {
    V, D, I, W, E
}

/*
 * Empty final class; it declares no fields or methods.
 */
package com.valtaza.customview;

public final class R$animator {
}

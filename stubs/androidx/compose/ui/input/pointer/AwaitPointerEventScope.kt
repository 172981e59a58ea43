/* Stands in for androidx.compose.ui.input.pointer.AwaitPointerEventScope and PointerEventPass; no pointer events are delivered here (the driver taps through the nodes' onClick). */
package androidx.compose.ui.input.pointer

interface AwaitPointerEventScope

enum class PointerEventPass { Initial, Main, Final }

/*
 * Unchecked casts of any value to boxed numeric types; a value of another type throws
 * ClassCastException.
 */
package com.cyvedor.app.messenger.extention

fun Any.toIntFormat():Int{
    return this as Int
}
fun Any.toLongFormat():Long{
    return this as Long
}
fun Any.toFloatFormat():Float{
    return this as Float
}
fun Any.toDoubleFormat():Double{
    return this as Double
}

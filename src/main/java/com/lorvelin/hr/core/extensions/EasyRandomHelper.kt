/*
 * Lets callers write next<Foo>() to get a randomly populated Foo from EasyRandom.
 */
package com.lorvelin.hr.core.extensions

import org.jeasy.random.EasyRandom

inline fun <reified T> EasyRandom.next() = nextObject(T::class.java)

/*
 * Stand-in for Firebase's push message: the key/value data a push carries.
 */
package com.google.firebase.messaging

class RemoteMessage(val data: Map<String, String>)

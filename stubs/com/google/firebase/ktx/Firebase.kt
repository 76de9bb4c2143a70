// Stand-in for Firebase common ktx: the Firebase object that the ktx extensions (Firebase.crashlytics) hang on.
package com.google.firebase.ktx

object Firebase

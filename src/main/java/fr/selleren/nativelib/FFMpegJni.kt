package fr.selleren.nativelib

// JNI bridge to the ffmpeg_utils native library
object FFMpegJni {
    
    external fun GAK(): String
    external fun NBURL(): String
    external fun NWSBURL(): String
    external fun RAK(): String
    external fun initialize(keys: Array<String>)
    external fun tmdb(): String
    
    /**
     * Loaded once, on first use of the object, before any external call.
     */
    init {
        System.loadLibrary("ffmpeg_utils")
    }

}

/*
 * Stand-in for the native library "NativeImageProcessor" of the photo-filters SDK, which
 * cm_CustomActivity loads with System.loadLibrary in its static block. No Java class declares a
 * native method, so the library exports nothing: it only has to exist so that the load succeeds.
 * The colour filters themselves are plain Java (other_sections/personalize/utils/Filter.java).
 * The build compiles it for the host into ${build.dir}/native/libNativeImageProcessor.so.
 */

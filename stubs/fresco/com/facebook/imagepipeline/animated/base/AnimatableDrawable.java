// Stand-in for com.facebook.imagepipeline.animated.base.AnimatableDrawable (Fresco 0.14, native image pipeline): marks an animated image drawable.
package com.facebook.imagepipeline.animated.base;

public interface AnimatableDrawable {
}

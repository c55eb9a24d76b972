// Stand-in for Lottie's Layer model, reduced to the name and description the app's Composition uses.
package com.airbnb.lottie.model.layer;

public class Layer {

    public final String name;

    public Layer(String name) {
        this.name = name;
    }

    /** Describes the layer on one line, starting with the prefix. */
    public String w(String prefix) {
        return prefix + name + "\n";
    }
}

// Stand-in for Lottie's Layer model, reduced to the name, id and description the app's Composition uses.
package com.airbnb.lottie.model.layer;

public class Layer {

    public final String name;
    public final long id;

    public Layer(String name, long id) {
        this.name = name;
        this.id = id;
    }

    /** Describes the layer on one line, starting with the prefix. */
    public String w(String prefix) {
        return prefix + name + "\n";
    }
}

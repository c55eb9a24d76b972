/*
 * Holds the data of one loaded animation: bounds, frame range, frame rate, layers, precomps, image
 * assets, characters, fonts and markers. init stores all of these, and the getters hand back those
 * same objects, so init has to run before anything reads them. Duration in frames and milliseconds
 * is worked out from startFrame, endFrame and frameRate each time it is asked for. Alongside that
 * data sit a set of warning texts, a running depth counter and a performance tracker that can be
 * switched on or off.
 */
package animation;

import android.graphics.Rect;

import androidx.collection.LongSparseArray;
import androidx.collection.SparseArrayCompat;

import com.airbnb.lottie.model.layer.Layer;

import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class Composition {

  /**
   * Created once with the composition, so getPerformanceTracker and setTrackerEnabled always act
   * on this same instance.
   */
  public final n performanceTracker = new n();
  /**
   * addWarning adds to this set; a repeated text is stored once, but it is still passed to the
   * logging call every time.
   */
  public final HashSet<String> loggedWarnings = new HashSet<>();

  public Rect bounds;
  public float startFrame;
  public float endFrame;
  public float frameRate;
  public List<Layer> layers;
  public LongSparseArray<Layer> layersById;
  public Map<String, List<Layer>> precomps;
  public Map<String, g_2> imageAssets;
  public SparseArrayCompat<d.a.a.t.c_2> characters;
  public Map<String, d.a.a.t.b_2> fontMap;
  public List<d.a.a.t.g_2> markers;

  public int depth = 0;
  public boolean performanceTracking;

  /**
   * Keeps each argument by reference with no checks, so later changes by the caller show through
   * the getters, and a null argument makes any method that dereferences it fail, for example
   * getMarker, getPrecomps or getLayerById.
   */
  public void init(Rect bounds, float startFrame, float endFrame, float frameRate,
      List<Layer> layers, LongSparseArray<Layer> layerMap, Map<String, List<Layer>> precomps,
      Map<String, g_2> imageAssets, SparseArrayCompat<d.a.a.t.c_2> characters,
      Map<String, d.a.a.t.b_2> fonts, List<d.a.a.t.g_2> markers) {
    this.bounds = bounds;
    this.startFrame = startFrame;
    this.endFrame = endFrame;
    this.frameRate = frameRate;
    this.layers = layers;
    this.layersById = layerMap;
    this.precomps = precomps;
    this.imageAssets = imageAssets;
    this.characters = characters;
    this.fontMap = fonts;
    this.markers = markers;
  }

  public void setPerformanceTrackingEnabled(boolean enabled) {
    this.performanceTracking = enabled;
  }

  public n getPerformanceTracker() {
    return performanceTracker;
  }

  public void addWarning(String warning) {
    d.a.a.w.d_2.c(warning);
    loggedWarnings.add(warning);
  }

  public List<Layer> getPrecomps(String id) {
    return precomps.get(id);
  }

  public SparseArrayCompat<d.a.a.t.c_2> getCharacters() {
    return characters;
  }

  public boolean isPerformanceTrackingEnabled() {
    return performanceTracking;
  }

  /**
   * Duration in milliseconds, truncated to whole milliseconds.
   */
  public float getDuration() {
     // Example: frames 0 to 90 at 30 fps gives 90 / 30 * 1000 = 3000; 25 frames at 30 fps gives
     // 833.33, cut to 833. A zero frameRate makes the quotient infinite (or NaN for zero frames),
     // which the long cast turns into Long.MAX_VALUE (or 0).
     return (long) (getDurationFrames() / frameRate * 1000);
  }

  public float getFrameRate() {
    return frameRate;
  }

  public float getDurationFrames() {
    // No clamping, so an endFrame below startFrame yields a negative count.
    return endFrame - startFrame;
  }

  public Rect getBounds() {
    return bounds;
  }

  /**
   * Returns the first entry whose name matches, or null.
   */
  public d.a.a.t.g_2 getMarker(String name) {
    // Scans in list order, so when several entries match, the one nearest the front is returned.
    for (int i = 0; i < markers.size(); i++) {
      d.a.a.t.g_2 marker = markers.get(i);
      if (marker.a(name)) {
        return marker;
      }
    }
    return null;
  }

  public float getStartFrame() {
    return startFrame;
  }

  public float getEndFrame() {
    return endFrame;
  }

  public List<Layer> getLayers() {
    return layers;
  }

  public Map<String, g_2> getImageAssets() {
    return imageAssets;
  }

  public void addDepth(int amount) {
    // A running total across calls; a negative amount lowers it.
    depth += amount;
  }

  public int getDepth() {
    return depth;
  }

  public  Layer getLayerById(long id) {
    return layersById.get(id);
  }

  public Map<String, d.a.a.t.b_2> getFontMap() {
    return fontMap;
  }

  @Override public String toString() {
    StringBuilder sb = new StringBuilder("LottieComposition:\n");
    for (Layer layer : layers) {
      // Each layer supplies its own text, built with a tab prefix, appended in list order after
      // the header line.
      sb.append(layer.w("\t"));
    }
    return sb.toString();
  }

  public void setTrackerEnabled(boolean enabled) {
    performanceTracker.b(enabled);
  }

}

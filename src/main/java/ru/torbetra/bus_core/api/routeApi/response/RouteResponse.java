/*
 * Holds a routing reply whose routes list Gson fills from JSON; getPoints reads the points string
 * of the first route's overview polyline.
 */
package ru.torbetra.bus_core.api.routeApi.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;
import ru.torbetra.core.ext.CollectionExtKt;

@Data
public class RouteResponse {

  @SerializedName("routes")
  private List<Route> routes;

  /**
   * Returns null when routes is null or empty or the first route has no polyline; routes after the
   * first are never read.
   */
  public String getPoints() {
    if (!CollectionExtKt.isNullOrEmpty(routes) && routes.get(0).getPolyLine() != null) {
      return routes.get(0).getPolyLine().getPoints();
    }
    return null;
  }

  @Data
  private class Route {
    @SerializedName("overview_polyline")
    private PolyLine polyLine;
  }

  @Data
  private class PolyLine {
    @SerializedName("points")
    private String points;
  }
}

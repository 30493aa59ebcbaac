/*
 * Exposes the app's C2D_MESSAGE permission name as a string constant.
 */
package velvotix.haridas.kavi.fifaworldcup2018;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE="velvotix.example.kavi.fifaworldcup2018.permission.C2D_MESSAGE";
  }
}

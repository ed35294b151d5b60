/* Stand-in for the cluster layer's error, which can't be had here. */
package oracle.ops.mgmt.cluster;

public class ClusterException extends Exception
{
 public ClusterException(String message) {
  super(message);
 }

 public String getErrorMessage() {
  return getMessage();
 }
}

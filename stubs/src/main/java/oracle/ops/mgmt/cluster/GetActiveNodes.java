/* Stand-in for the cluster layer's node query, which can't be had here. */
package oracle.ops.mgmt.cluster;

public class GetActiveNodes
{
 private String[] nodes;

 private GetActiveNodes(String[] nodes) {
  this.nodes = nodes;
 }

 /* The active nodes are read from CLUSTER_NODES, names separated by commas; null when unset or empty */
 public static GetActiveNodes create() {
  String list = System.getenv("CLUSTER_NODES");
  if (list == null || list.trim().isEmpty()) return null;
  return new GetActiveNodes(list.trim().split("\\s*,\\s*"));
 }

 public int getNodeNumber() {
  return nodes.length;
 }

 public String[] getNodeList() {
  return nodes;
 }
}

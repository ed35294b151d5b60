/* Stand-in for the cluster layer's agent start operation, which can't be had here. */
package oracle.ops.mgmt.operation;

public class StartAgentOperation
{
 private String oracleHome;

 public StartAgentOperation(String oracleHome) {
  this.oracleHome = oracleHome;
 }

 public String getOracleHome() {
  return oracleHome;
 }
}

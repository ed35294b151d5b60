/*
 * Stand-in for the cluster layer's command runner, which can't be had here: it runs each node's
 * agent start on this machine instead of on the node.
 */
package oracle.ops.mgmt.cluster;

import java.io.File;
import java.io.IOException;

import oracle.ops.mgmt.command.RemoteCommand;

public class ClusterCmd
{
 /* Runs <orahome>/bin/agentctl start for every node; throws naming the nodes where it failed */
 public void submit(RemoteCommand[] commands) throws ClusterException {
  String failed = "";
  for (RemoteCommand cmd : commands) {
   String home = cmd.getOperation().getOracleHome();
   ProcessBuilder pb = new ProcessBuilder(home + File.separator + "bin" + File.separator + "agentctl", "start");
   pb.environment().put("ORACLE_HOME", home);
   pb.inheritIO();
   String outcome;
   try {
    int code = pb.start().waitFor();
    outcome = code == 0 ? "agent started" : "agent start failed with exit code " + code;
    if (code != 0) failed += " " + cmd.getNode();
   } catch (IOException | InterruptedException e) {
    outcome = "agent start failed: " + e.getMessage();
    failed += " " + cmd.getNode();
   }
   System.out.println("  " + cmd.getNode() + ": " + outcome);
  }
  if (!failed.isEmpty()) throw new ClusterException("agent start failed on:" + failed);
 }
}

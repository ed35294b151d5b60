/* Stand-in for the cluster layer's per-node command, which can't be had here. */
package oracle.ops.mgmt.command;

import oracle.ops.mgmt.operation.StartAgentOperation;

public class RemoteCommand
{
 private String node;
 private StartAgentOperation operation;

 public RemoteCommand(String node, StartAgentOperation operation) {
  this.node = node;
  this.operation = operation;
 }

 public String getNode() {
  return node;
 }

 public StartAgentOperation getOperation() {
  return operation;
 }
}

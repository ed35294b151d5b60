/*
 * Starts the agent on every cluster node. One start operation for the given home is wrapped in one
 * remote command per node, and all of them are submitted together as one cluster command. The node
 * list set by the constructor must be non-null before startAgentService runs.
 */
package oracle.agent;

import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.command.RemoteCommand;
import oracle.ops.mgmt.operation.StartAgentOperation;

/**
 *      Configuration class for Agent in RAC environment
 */

public class ConfigureAgentOPS extends ConfigureAgent
{

  String[] OPSNodeNames = null;

  public ConfigureAgentOPS(String orahome, String[] OPSNodeNames) {
     super(orahome);
     setNodeList(OPSNodeNames);
  }

  public void setNodeList(String[] nodenames)
  {
    OPSNodeNames = nodenames;
  }

  public int startAgentService() {

  ClusterCmd clustercmd     = null;
  int exitcode  = 0;
  String message = null;

  RemoteCommand[] remotecmd = null;
  StartAgentOperation startcmd = null;

     startcmd = new StartAgentOperation(oracleHome);

     /* Start the agent on every cluster node */
     try {
         remotecmd = new RemoteCommand[OPSNodeNames.length]; 
         for (int i = 0; i < OPSNodeNames.length; i++)
         {
            remotecmd[i] = new RemoteCommand(OPSNodeNames[i], startcmd);
             
         }
         clustercmd = new ClusterCmd();
         clustercmd.submit(remotecmd);
     } catch (ClusterException exception) {
         message = exception.getErrorMessage();
     }

     // The result is 1 only when a ClusterException carried a non-empty message. If the
     // exception's message is null or empty, the result is still 0.
     if(message != null && message.length() > 0)
         {
          exitcode = 1;
         }
         else exitcode = 0;
         return exitcode;
   }

}

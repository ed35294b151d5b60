/*
 * Parses slash-prefixed command-line options, detects active cluster nodes, then starts the agent
 * service through either the cluster or single-node configurator. configureOPS must run before the
 * configurator is built, because it sets the shared static OPS flag and node list. The service's
 * exit code becomes the process status, with -1 mapped to 1.
 */
package oracle.agent;

import java.io.PrintWriter;

import oracle.ops.mgmt.cluster.GetActiveNodes;

public class AgentCA
{
 static PrintWriter logFile = null;
 public static boolean OPS = false;
 public static String[] OPSNodeNames;
 public static CmdlineArgs   cmdarg;

 public static void main(String[] args) 
 {
 String oracleHome;
 int    exitCode = 0;
 ConfigureAgentOPS configagentOPS = null;
 ConfigureAgent    configagent = null;

  //Create an object to store command line arguments
  cmdarg = new CmdlineArgs();
  // Defaults must exist before parsing, since parseArgs uses each default's type to decide whether
  // an option takes a value.
  cmdarg.initArgs(cmdarg);
  try {
  cmdarg.parseArgs(args);
  } catch (IllegalOptionException ioe) { System.out.println(ioe.getMessage()); System.exit(1);}

  /* Initializations  */
  /* ---------------  */
  oracleHome = cmdarg.getStringArgs("orahome");

  /* Create configure objects with appropriate data */
  /* ---------------------------------------------  */
  AgentCA.configureOPS();
  if(OPS) configagentOPS = new ConfigureAgentOPS(oracleHome, OPSNodeNames);
  else configagent = new ConfigureAgent(oracleHome);

 if(OPS) exitCode = configagentOPS.startAgentService();
 else exitCode = configagent.startAgentService();  
 if(exitCode == -1) exitCode = 1;
 System.exit(exitCode);
 }

 public static void configureOPS()
 {
 GetActiveNodes gan = null;

   // Cluster support is only available when the cluster classes are present
   try {
   Class.forName("oracle.ops.mgmt.cluster.GetActiveNodes");
   } catch (ClassNotFoundException c) 
       { return; }

   try {
   gan = GetActiveNodes.create();
   } catch (Exception e) { }

   // gan stays null if creation throws, keeping OPS false.
   if(gan == null) return;

   if(gan.getNodeNumber() > 0) {
   OPS = true; OPSNodeNames = gan.getNodeList();
   }
 }
}

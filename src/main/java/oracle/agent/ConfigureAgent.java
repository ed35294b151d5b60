package oracle.agent;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;

/**
 * Configuration class for Agent.
 */

/**
 *  This class has the functionality to configure Agent starting up the Agent service.
 */


public class ConfigureAgent
{
 protected String   oracleHome;

 public ConfigureAgent(String oracleHome) {
     this.oracleHome = oracleHome;
 }

 public int startAgentService() {

 String[] env = new String[1];
 Process p;
 String commandString = null;
 BufferedInputStream processIn = null;
 BufferedInputStream processErr = null;
 // Starts at 1, so an IOException from exec, or an exit value that cannot be read, reports
 // failure.
 int exitCode = 1;

        // exec(String) splits on whitespace, so "start" becomes an argument to agentctl; spaces in
        // oracleHome split the path as well.
        commandString = oracleHome+File.separator+"bin"+File.separator+"agentctl start";
        env[0] = "ORACLE_HOME="+oracleHome;
        try {
             p = Runtime.getRuntime().exec(commandString, env);
             processIn = new BufferedInputStream(p.getInputStream());
             processErr = new BufferedInputStream(p.getErrorStream());

             // If the wait is interrupted, the whole process exits with 1.
             if (p != null) try { p.waitFor(); } catch (InterruptedException ie) { System.exit(1); }
             try { exitCode = p.exitValue();
                 if(exitCode == 0) System.out.println("\n  Agent Service started successfully");
                 else System.out.println("\n  Agent Service Failed");
             } catch (IllegalThreadStateException itse) {}
         } catch (IOException ioexception1) {
         } finally {
            // The streams are null when exec throws; catching Throwable keeps finally from
            // throwing.
            try { processIn.close(); processErr.close(); } catch ( Throwable ignore1) {}
         }
         return exitCode;
 }
}

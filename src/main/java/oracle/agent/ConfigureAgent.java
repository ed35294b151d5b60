package oracle.agent;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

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

        // The program and "start" are passed as separate arguments, so spaces in oracleHome stay in
        // the path.
        commandString = oracleHome+File.separator+"bin"+File.separator+"agentctl";
        env[0] = "ORACLE_HOME="+oracleHome;
        try {
             p = Runtime.getRuntime().exec(new String[] { commandString, "start" }, env);
             processIn = new BufferedInputStream(p.getInputStream());
             processErr = new BufferedInputStream(p.getErrorStream());
             // Both pipes are drained on their own threads, so a child with much output cannot block.
             for (InputStream s : new InputStream[] { processIn, processErr }) {
                 Thread t = new Thread(() -> { try { s.transferTo(OutputStream.nullOutputStream()); } catch (IOException e) {} });
                 t.setDaemon(true); t.start();
             }

             // If the wait is interrupted, the whole process exits with 1.
             if (p != null) try { p.waitFor(); } catch (InterruptedException ie) { System.exit(1); }
             try { exitCode = p.exitValue();
                 if(exitCode == 0) System.out.println("\n  Agent Service started successfully");
                 else System.out.println("\n  Agent Service Failed");
             } catch (IllegalThreadStateException itse) {}
         } catch (IOException ioe) {
             System.out.println("\n  Agent Service Failed: " + ioe.getMessage());
         } finally {
            // The streams are null when exec throws; catching Throwable keeps finally from
            // throwing.
            try { processIn.close(); processErr.close(); } catch ( Throwable ignore) {}
         }
         return exitCode;
 }
}

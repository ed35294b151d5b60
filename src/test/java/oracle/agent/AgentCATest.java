/*
 * Runs AgentCA in a separate JVM on target/classes with an /orahome argument and checks its exit
 * code and combined output. The run helper sets or removes CLUSTER_NODES for each call, which
 * selects between the single-machine and cluster paths. Each call overwrites the shared output
 * field, so a test must assert on it before its next run.
 */
package oracle.agent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class AgentCATest
{
 /**
  * Each test gets a fresh directory, which is deleted after the test.
  */
 @Rule public TemporaryFolder tmp = new TemporaryFolder();

 private String output;

 /* Starts AgentCA as the user does, in a child java on the built classes; nodes null means no cluster */
 private int run(String nodes, String... args) throws Exception {
  List<String> cmd = new ArrayList<>(Arrays.asList(System.getProperty("java.home") + "/bin/java",
    "-cp", "target/classes", "oracle.agent.AgentCA"));
  cmd.addAll(Arrays.asList(args));
  ProcessBuilder pb = new ProcessBuilder(cmd).redirectErrorStream(true);
  // The child inherits this JVM's environment, so a CLUSTER_NODES set in the shell would otherwise
  // turn a local run into a cluster run.
  if (nodes == null) pb.environment().remove("CLUSTER_NODES");
  else pb.environment().put("CLUSTER_NODES", nodes);
  Process p = pb.start();
  // Draining all output before waitFor keeps the child from blocking on a full pipe.
  output = new String(p.getInputStream().readAllBytes());
  return p.waitFor();
 }

 @Test public void startsAgentOnThisMachine() throws Exception {
  assertEquals(0, run(null, "/orahome", "stubs/orahome"));
  assertTrue(output.contains("Parameter \"orahome\" = stubs/orahome"));
  assertTrue(output.contains("Agent Service started successfully"));
  // a home whose path holds a space
  File bin = tmp.newFolder("ora home", "bin");
  Files.copy(new File("stubs/orahome/bin/agentctl").toPath(), new File(bin, "agentctl").toPath());
  assertEquals(0, run(null, "/orahome", bin.getParent()));
 }

 @Test public void agentFailurePassesExitCodeOn() throws Exception {
  File bin = tmp.newFolder("bin");
  File ctl = new File(bin, "agentctl");
  // The script exits with 3, and the test expects AgentCA's own exit code to be 3 as well.
  Files.writeString(ctl.toPath(), "#!/bin/sh\nexit 3\n");
  ctl.setExecutable(true);
  // With the temp root as the home, <home>/bin/agentctl resolves to the script just written.
  assertEquals(3, run(null, "/orahome", tmp.getRoot().getPath()));
  assertTrue(output.contains("Agent Service Failed"));
  // agentctl can't be run
  assertEquals(1, run(null, "/orahome", bin.getPath()));
 }

 @Test public void argumentWithoutSlashExits1() throws Exception {
  // "bad" lacks a leading slash, so it is rejected before any agent start is tried.
  assertEquals(1, run(null, "/orahome", "stubs/orahome", "bad", "value"));
  assertFalse(output.contains("Agent Service"));
 }

 @Test public void startsAgentOnEveryClusterNode() throws Exception {
  // The expected "node: agent started" lines are printed once for each node listed in
  // CLUSTER_NODES.
  assertEquals(0, run("node1,node2", "/orahome", "stubs/orahome"));
  assertTrue(output.contains("node1: agent started"));
  assertTrue(output.contains("node2: agent started"));
 }

 @Test public void clusterStartWithoutAgentctlExits1() throws Exception {
  // The temp root has no bin/agentctl, so the start fails on both nodes.
  assertEquals(1, run("node1,node2", "/orahome", tmp.getRoot().getPath()));
 }
}

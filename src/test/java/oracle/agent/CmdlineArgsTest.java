/*
 * Checks CmdlineArgs parsing through a helper that initialises the defaults, registers port as a
 * number option and parses argv. The tests then read values back by their lowercase names.
 */
package oracle.agent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

public class CmdlineArgsTest
{
 private CmdlineArgs parse(String... argv) throws IllegalOptionException {
  CmdlineArgs args = new CmdlineArgs();
  args.initArgs(args);
  args.addNumberArgs("port", 1);
  args.parseArgs(argv);
  return args;
 }

 @Test public void namesAreLowercasedAndFlagsTakeNoValue() throws IllegalOptionException {
  // Because SILENT is a flag, /OraHome is not taken as its value and starts the next option.
  CmdlineArgs args = parse("/SILENT", "/OraHome", "d:\\ora", "/port", "1521");
  assertTrue(args.getBooleanArgs("silent"));
  assertEquals("d:\\ora", args.getStringArgs("orahome"));
  assertEquals(1521, args.getNumberArgs("port"));
 }

 @Test public void numberOptionRejectsNonNumber() {
  try {
   parse("/port", "abc");
   fail();
  } catch (IllegalOptionException expected) { }
 }

 @Test public void instComponentsFindsServerInAnyCase() throws IllegalOptionException {
  // Within the comma-separated list, "Server" matches and gives "SERVER"; a list without it gives
  // "NO_VALUE".
  CmdlineArgs server = parse("/inscomp", "db,Server");
  assertEquals("SERVER", server.getInstComponents(server));
  CmdlineArgs none = parse("/inscomp", "db,client");
  assertEquals("NO_VALUE", none.getInstComponents(none));
 }
}

package oracle.agent;

import java.util.Hashtable;
import java.util.StringTokenizer;

/**
 * Command line arguments handler for the agent.
 */

/**
 *  This class maintains a list of command line arguments in a hashtable with initial default values.
 */

public class CmdlineArgs
{

 /**
  * Maps option name to a String, Integer or Boolean; the stored type decides how parseArgs reads
  * that option.
  */
 private Hashtable vars = new Hashtable (30);

 /* Initialize command line arguments with initial default values  */
 void initArgs(CmdlineArgs args) {
      
      // A Boolean option is a flag. Giving "/silent" sets it true and consumes no value.
      args.addBooleanArgs("silent");
      args.addStringArgs("orahome", "c:\\oracle");
      args.addStringArgs("nodeinfo", "");
 }

 /* Print the arguments to make sure data has been added properly  */
 void printArgs(CmdlineArgs args) {

      System.out.println("silent: " + args.getBooleanArgs("silent") );
      System.out.println("orahome: " + args.getStringArgs("orahome")); 
      System.out.println("nodeinfo: " + args.getStringArgs("nodeinfo"));
 }

 /* Add command line arguments of specific type in the Hashtable  */
 void addStringArgs(String argName, String value) {
      vars.put(argName, value);
 }

 void addNumberArgs(String argName, int value) {
      vars.put(argName, new Integer(value));
 }

 void addBooleanArgs(String argName) {
      vars.put(argName, new Boolean(false));
 }

 /* Get command line arguments of specific type from the Hashtable */
 String getStringArgs(String key) {
        return (String)vars.get(key);
 }

 /**
  * Throws ClassCastException if the key holds another type, and NullPointerException if the key
  * was never added.
  */
 int getNumberArgs(String key) {
        return ((Integer)vars.get(key)).intValue();
 }

 boolean getBooleanArgs(String key) {
        return ((Boolean)vars.get(key)).booleanValue();
 }

 String getInstComponents(CmdlineArgs args) {
    String token = null;

    // "inscomp" has no default, so it exists only when given on the command line. Matching ignores
    // case, so "db,server" returns "SERVER".
    StringTokenizer st = new StringTokenizer(args.getStringArgs("inscomp"), ",");
    while (st.hasMoreTokens()) {
        token = st.nextToken();
        token = token.toUpperCase();
        if(token.equals("SERVER")) return token;
    }
    return "NO_VALUE";
 }

 /* Parse the command line and add them in the Hashtable*/
 void parseArgs(String[] cmdArgs) throws IllegalOptionException  { 

   int i = 0;
   String arg;

   while(i < cmdArgs.length ) {
      arg = cmdArgs[i++];
      // Every option name must start with '/'. The rest is lowercased, so "/OraHome" matches
      // "orahome".
      if (arg.charAt(0) != '/') {
         throw new IllegalOptionException("missing '/' before argument name: " + arg);
      }
      arg = arg.substring(1).toLowerCase();

      // Names that were never registered fall through to the String branch and are added.
      Object val = vars.get(arg);
      if (!(val instanceof Boolean) && i >= cmdArgs.length) {
         throw new IllegalOptionException("missing value for argument: " + arg);
      }
      if (val instanceof Boolean) {
          System.out.println("    Parameter \"" + arg + "\" = " + new Boolean(true));
          vars.put(arg, new Boolean(true));
      }
      else if (val instanceof Integer) {
          int intVal;
          try {
              // Takes the next element as the value. For example, "/orahome d:\ora" sets orahome
              // to "d:\ora".
              intVal = Integer.parseInt(cmdArgs[i++]);
          } catch (NumberFormatException e) {
              throw new IllegalOptionException("invalid number argument for "+arg);
          }
          System.out.println("    Parameter \"" + arg + "\" = " + new Integer(intVal));
          vars.put(arg, new Integer(intVal));
      }
      else {
          String strVal;
          strVal = cmdArgs[i++];
          System.out.println("    Parameter \"" + arg + "\" = " + strVal );
          vars.put(arg, strVal);
      }
   }
 }
}

/*
 * Checked parsing error thrown by CmdlineArgs.parseArgs, extending Throwable directly.
 */
package oracle.agent;

class IllegalOptionException extends Throwable
{

    IllegalOptionException(String str)
    {
        super(str);
    }
}

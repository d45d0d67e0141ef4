package app.device.net

/** Runs a shell command and hands back what it wrote to standard output. */
object CommandRunner {

    class Result(val exitOk: Boolean, val stdout: String)

    fun run(command: String): Result? {
        val output = StringBuffer()
        val ok = app.transition.shared.CommandRunner.runCommand(command, output)
        return Result(ok, output.toString())
    }
}

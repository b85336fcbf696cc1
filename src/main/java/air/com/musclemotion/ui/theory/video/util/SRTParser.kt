package air.com.musclemotion.ui.theory.video.util

import java.io.File

/**
 * Reads SubRip (.srt) files: numbered cues, each with a "00:00:01,000 --> 00:00:04,000" line and
 * its text lines, separated by blank lines.
 */
object SRTParser {

    private val timeLine = Regex("""(\d+):(\d{2}):(\d{2})[,.](\d{3})\s*-->\s*(\d+):(\d{2}):(\d{2})[,.](\d{3})""")

    /**
     * An unreadable or missing file gives an empty list. With [keepNewlines] false the lines of a
     * cue are joined with spaces.
     */
    fun getSubtitlesFromFile(path: String, keepNewlines: Boolean): ArrayList<Subtitle> {
        val subtitles = ArrayList<Subtitle>()
        val text = runCatching { File(path).readText() }.getOrNull() ?: return subtitles
        text.replace("\r\n", "\n").split(Regex("\n\\s*\n")).forEach { block ->
            val lines = block.trim().lines()
            val timeIndex = lines.indexOfFirst { timeLine.containsMatchIn(it) }
            if (timeIndex < 0) return@forEach
            val times = timeLine.find(lines[timeIndex])!!.groupValues.drop(1).map { it.toLong() }
            subtitles.add(
                Subtitle(
                    id = lines.getOrNull(timeIndex - 1)?.trim()?.toIntOrNull() ?: (subtitles.size + 1),
                    timeIn = toMs(times[0], times[1], times[2], times[3]),
                    timeOut = toMs(times[4], times[5], times[6], times[7]),
                    text = lines.drop(timeIndex + 1).joinToString(if (keepNewlines) "\n" else " ")
                )
            )
        }
        return subtitles
    }

    private fun toMs(hours: Long, minutes: Long, seconds: Long, millis: Long) =
        ((hours * 60 + minutes) * 60 + seconds) * 1000 + millis
}

package mx.selvira.durango.utils

import android.content.Context
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.util.Log
import java.util.Locale

/**
 * Gestor de Text-to-Speech con control de reproducción (play/pause)
 */
class TextToSpeechManager(
    context: Context,
    private val onInitCompleteListener: ((Boolean) -> Unit)? = null
) : TextToSpeech.OnInitListener {
    private var textToSpeech: TextToSpeech? = null
    private var isInitialized = false
    private var isPaused = false
    private var onSpeechCompleteListener: (() -> Unit)? = null
    
    // Variables para el progreso
    private var currentCharPosition = 0
    private var pausedPosition = 0
    private var originalText = ""
    
    // Control de segmentación del texto
    private var textSegments = listOf<String>()
    private var currentSegmentIndex = 0
    
    // Configuración para textos largos
    companion object {
        private const val MAX_UTTERANCE_LENGTH = 3500
        private const val TAG = "TextToSpeechManager"
    }

    init {
        textToSpeech = TextToSpeech(context, this)
        textToSpeech?.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
            override fun onStart(utteranceId: String?) {
                Log.d(TAG, "TTS iniciado")
            }

            override fun onDone(utteranceId: String?) {
                Log.d(TAG, "TTS completado para segmento ${currentSegmentIndex + 1}/${textSegments.size}")
                
                // Continuar con el siguiente segmento si existe
                if (currentSegmentIndex < textSegments.size - 1) {
                    currentSegmentIndex++
                    playCurrentSegment()
                } else {
                    // Todos los segmentos han terminado
                    resetPlayback()
                    onSpeechCompleteListener?.invoke()
                }
            }

            override fun onError(utteranceId: String?) {
                Log.e(TAG, "TTS error")
                // Resets without calling onSpeechCompleteListener.
                resetPlayback()
            }

            override fun onRangeStart(utteranceId: String?, start: Int, end: Int, frame: Int) {
                // After pause() stops the engine, late range callbacks must not move the saved
                // position.
                if (!isPaused) {
                    // Actualizar la posición actual en el texto considerando el segmento
                    if (utteranceId?.startsWith("RESUME_") == true) {
                        // Cuando reanudamos desde una posición específica
                        currentCharPosition = pausedPosition + start
                    } else {
                        // Calcular posición considerando segmentos anteriores
                        val previousCharsCount = textSegments.take(currentSegmentIndex).sumOf { it.length }
                        // Positions count only segment characters. segmentText trims at each cut,
                        // so this can run behind the index in originalText. Example: segment
                        // lengths 3400 and 3300, index 1, start 20 gives 3420.
                        currentCharPosition = previousCharsCount + start
                    }
                    Log.d(TAG, "Posición actual: $currentCharPosition / ${originalText.length} (segmento: ${currentSegmentIndex + 1}/${textSegments.size}, start: $start)")
                }
            }
        })
    }

    override fun onInit(status: Int) {
        // The listener also receives false on failure; speak() then does nothing.
        isInitialized = status == TextToSpeech.SUCCESS
        if (isInitialized) {
            textToSpeech?.let { tts ->
                // Establecer español de México
                tts.language = Locale("es", "MX")
                
                setupVoice(tts)
            }
        }
        onInitCompleteListener?.invoke(isInitialized)
    }

    private fun setupVoice(tts: TextToSpeech) {
        // Voces disponibles en español
        val availableVoices = tts.voices?.let { voices ->
            voices
                .filter { it.locale.language == "es" }
                .sortedBy { it.name } // Ordenar por nombre para tener consistencia
        } ?: emptyList()

        // Usar la voz en la posición 15 de la lista ordenada, si existe
        if (availableVoices.isNotEmpty() && availableVoices.size > 15) {
            val voice = availableVoices[15]
            tts.voice = voice
            
            tts.setSpeechRate(0.85f) // Velocidad ligeramente más lenta
            tts.setPitch(1.0f) // Tono normal
            
            Log.d(TAG, "Voz configurada: ${voice.name}")
        }
    }

    /**
     * Ignored until onInit reports success, and for empty text. QUEUE_FLUSH in playCurrentSegment
     * drops any utterance still playing, so a new call replaces the current reading.
     */
    fun speak(text: String) {
        if (!isInitialized || text.isEmpty()) {
            return
        }
        
        // Guardar el texto original
        originalText = text
        currentCharPosition = 0
        pausedPosition = 0
        isPaused = false
        currentSegmentIndex = 0
        
        // Segmentar el texto si es muy largo
        textSegments = segmentText(text)
        
        Log.d(TAG, "Iniciando reproducción. Texto: ${text.length} caracteres, Segmentos: ${textSegments.size}")
        
        // Reproducir el primer segmento
        if (textSegments.isNotEmpty()) {
            playCurrentSegment()
        }
    }

    fun pause() {
        if (!isPaused) {
            // Guardar la posición actual antes de pausar
            pausedPosition = currentCharPosition
            
            // Stopping reports through onStop, which is not overridden here, so onDone does not
            // advance the segment index.
            textToSpeech?.let { tts ->
                tts.stop()
            }
            
            isPaused = true
            Log.d(TAG, "Pausado en posición: $pausedPosition")
        }
    }

    fun resume() {
        // After resetPlayback, originalText is empty, so resuming after a stop, an error or the
        // end does nothing.
        if (!isPaused || originalText.isEmpty()) {
            return
        }
        
        isPaused = false
        Log.d(TAG, "Reanudando desde posición: $pausedPosition")
        
        // Encontrar en qué segmento estábamos
        var charCount = 0
        var targetSegmentIndex = 0
        var targetSegmentPosition = pausedPosition
        
        // Maps the global position back to a segment. Example: lengths 3400 and 3300 with
        // pausedPosition 3450 give segment 1, offset 50.
        for (i in textSegments.indices) {
            val segmentLength = textSegments[i].length
            if (pausedPosition < charCount + segmentLength) {
                targetSegmentIndex = i
                targetSegmentPosition = pausedPosition - charCount
                break
            }
            charCount += segmentLength
        }
        
        // Si estamos al final, comenzar desde el último segmento
        if (targetSegmentIndex >= textSegments.size) {
            targetSegmentIndex = textSegments.size - 1
            targetSegmentPosition = textSegments[targetSegmentIndex].length
        }
        
        currentSegmentIndex = targetSegmentIndex
        
        // Si ya terminamos, no hacer nada
        if (currentSegmentIndex >= textSegments.size) {
            return
        }
        
        // Obtener el texto restante del segmento actual
        val fullSegmentText = textSegments[currentSegmentIndex]
        // Clamped so substring never gets an index outside the segment.
        val startPosition = maxOf(0, minOf(targetSegmentPosition, fullSegmentText.length))
        val remainingSegmentText = fullSegmentText.substring(startPosition)
        
        // Si el segmento actual está casi terminado y hay otro después, pasar al siguiente
        if (startPosition >= fullSegmentText.length - 10 && currentSegmentIndex < textSegments.size - 1) {
            currentSegmentIndex++
            pausedPosition = textSegments.take(currentSegmentIndex).sumOf { it.length }
            playCurrentSegment()
            return
        }
        
        // Reproducir el texto restante del segmento
        if (remainingSegmentText.isNotEmpty()) {
            // The RESUME_ prefix tells onRangeStart to add pausedPosition to the offsets.
            val utteranceId = "RESUME_$currentSegmentIndex"
            val params = Bundle()
            params.putString(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, utteranceId)
            
            textToSpeech?.speak(
                remainingSegmentText,
                TextToSpeech.QUEUE_FLUSH,
                params,
                utteranceId
            )
            
            Log.d(TAG, "Reanudando desde segmento ${currentSegmentIndex + 1}, posición: $startPosition")
            return
        }
        
        // No queda texto en este segmento: pasar al siguiente si existe
        currentSegmentIndex++
        if (currentSegmentIndex < textSegments.size) {
            playCurrentSegment()
        }
    }

    fun stop() {
        textToSpeech?.stop()
        resetPlayback()
        Log.d(TAG, "Reproducción detenida")
    }

    fun shutdown() {
        textToSpeech?.shutdown()
    }
    
    private fun resetPlayback() {
        isPaused = false
        pausedPosition = 0
        currentCharPosition = 0
        currentSegmentIndex = 0
        originalText = ""
        textSegments = emptyList()
    }
    
    /**
     * Segmenta el texto en partes más pequeñas
     */
    private fun segmentText(text: String): List<String> {
        if (text.length <= MAX_UTTERANCE_LENGTH) {
            return listOf(text)
        }
        
        val segments = mutableListOf<String>()
        var remainingText = text
        
        while (remainingText.length > MAX_UTTERANCE_LENGTH) {
            // Buscar un buen punto de corte (fin de oración, párrafo o palabra)
            var cutPoint = MAX_UTTERANCE_LENGTH
            // A break is used only past index 2700. If none is found, the cut is at 3500, so every
            // pass removes more than 2700 characters and the loop ends.
            val searchStart = maxOf(0, MAX_UTTERANCE_LENGTH - 800)
            
            // Buscar fin de oración
            val periodIndex = remainingText.lastIndexOf('.', MAX_UTTERANCE_LENGTH)
            val newlineIndex = remainingText.lastIndexOf('\n', MAX_UTTERANCE_LENGTH)
            val spaceIndex = remainingText.lastIndexOf(' ', MAX_UTTERANCE_LENGTH)
            
            // Buscar el mejor punto de corte antes del límite
            when {
                // A period wins even if a newline or space lies closer to the limit. The cut falls
                // after that character. Example: a period at 3200 gives a first segment of 3201
                // characters before trimming.
                periodIndex > searchStart -> cutPoint = periodIndex + 1
                newlineIndex > searchStart -> cutPoint = newlineIndex + 1
                spaceIndex > searchStart -> cutPoint = spaceIndex + 1
                else -> cutPoint = MAX_UTTERANCE_LENGTH
            }
            
            val segment = remainingText.substring(0, cutPoint).trim()
            if (segment.isNotEmpty()) {
                segments.add(segment)
            }
            // Trimming drops whitespace at the cut, so the segment lengths can sum to less than
            // text.length.
            remainingText = remainingText.substring(cutPoint).trim()
        }
        
        if (remainingText.isNotEmpty()) {
            segments.add(remainingText)
        }
        
        Log.d(TAG, "Texto dividido en ${segments.size} segmentos")
        return segments
    }
    
    /**
     * Reproduce el segmento actual
     */
    private fun playCurrentSegment() {
        if (currentSegmentIndex < textSegments.size) {
            val segment = textSegments[currentSegmentIndex]
            val utteranceId = "SEGMENT_$currentSegmentIndex"
            
            val params = Bundle()
            params.putString(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, utteranceId)
            
            textToSpeech?.speak(
                segment,
                TextToSpeech.QUEUE_FLUSH,
                params,
                utteranceId
            )
            
            Log.d(TAG, "Reproduciendo segmento ${currentSegmentIndex + 1}/${textSegments.size}")
        }
    }
}

/*
 * Plays text-to-speech audio that arrives as a series of URL chunks, queuing every chunk into one
 * concatenated ExoPlayer source so that the chunks play back to back. Callers feed chunk
 * descriptions to setPlayInfo in stream order. The first chunk resets the player and starts it;
 * later chunks are appended while it plays and pre-fetched into a disk cache on a thread pool.
 * initializePlayer lazily builds the player, cache, data-source factory and concatenated source
 * together, and its player listener reports start, end and errors to the supplied listener.
 * release tears these down and deletes the cache directory.
 */
package com.chat.assistant.helper.tts

import android.net.Uri

import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.SimpleExoPlayer
import androidx.media3.exoplayer.source.ConcatenatingMediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource

import com.chat.assistant.data.bean.RoleTTsChunkBean
import com.chat.assistant.utils.AppUtils
import com.chat.assistant.utils.FileUtils
import com.chat.assistant.utils.LogUtils

import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.math.max
import kotlin.math.min

@OptIn(UnstableApi::class)
class StreamAudioPlayer(audioPlayerListener: AudioPlayerListener?) {
    /**
     * Null until initializePlayer runs and again after release; the other methods check for null
     * to decide whether everything must be built first.
     */
    @Volatile
    private var mediaPlayer: ExoPlayer? = null
    /**
     * Set to true when a multi-chunk stream begins in setPlayInfo.
     */
    @Volatile
    var isFirstChunk = false
    /**
     * Holds the distinct URLs of the current stream in arrival order; its size caps
     * lastMediaSourceIndex when the last chunk arrives.
     */
    private val urlList = ArrayList<String?>()
    /**
     * Playlist index whose STATE_ENDED counts as the end of the whole stream. It is -1 while more
     * chunks are expected, so running out of queued chunks early reports no end.
     */
    private var lastMediaSourceIndex = 0
    /**
     * Holds the previous chunk passed to setPlayInfo; a chunk is appended only when its URL
     * differs from this one's, so a repeated delivery of the same chunk is dropped.
     */
    private var lastTTsChunkInfo: RoleTTsChunkBean? = null
    private var executorService: ExecutorService? = null
    @Volatile
    private var cache: SimpleCache?=null
    private var cacheDir:File?=null
    private var databaseProvider: StandaloneDatabaseProvider?=null
    private var cacheDataSourceFactory: CacheDataSource.Factory?=null
    /**
     * One growing playlist: chunks are appended to it while it plays, and stop clears it for
     * reuse.
     */
    private var mConcatenatingMediaSource: ConcatenatingMediaSource?=null
    private val audioPlayerListener: AudioPlayerListener?

    init {
        this.audioPlayerListener=audioPlayerListener;
    }
    /**
     * Expects one call per chunk, in stream order. Being synchronized, calls from different
     * threads cannot interleave their edits of urlList and the playlist.
     */
    @Synchronized
    fun setPlayInfo(info: RoleTTsChunkBean) {
        // First chunk of a multi-chunk stream: drop any previous stream and play this chunk at
        // once.
        if (info.firstChunk && !info.lastChunk) {
            isFirstChunk = true
            urlList.clear()
            if (!urlList.contains(info.url)) urlList.add(info.url)
            if (mediaPlayer!=null){
                mConcatenatingMediaSource!!.clear()
                mediaPlayer?.clearMediaItems()
                mediaPlayer?.stop()
            }else{
                initializePlayer()
            }
            // No end index is known yet; it is set when the chunk flagged as last arrives.
            lastMediaSourceIndex = -1
            val mediaItem: MediaItem = MediaItem.fromUri(info.url!!)
            mConcatenatingMediaSource?.addMediaSource(
                ProgressiveMediaSource.Factory(
                    cacheDataSourceFactory!!
                ).createMediaSource(mediaItem)
            )
            startPlay()
        }else{
            // Here firstChunk also means lastChunk, so the stream is a single chunk and any
            // earlier stream is stopped and forgotten.
            if (info.firstChunk){
                urlList.clear()
                stop()
                lastTTsChunkInfo = null
            }
            if (!urlList.contains(info.url)) urlList.add(info.url)
            if (info.lastChunk){
                // Example: with three distinct URLs collected and a last chunk of index 5, the end
                // index is min(2, 5) = 2; with index 1 it would be 1.
                lastMediaSourceIndex=min((urlList.size-1).toDouble(), info.index.toDouble()).toInt()
                LogUtils.e(TAG, "end size: " +(urlList.size-1).toString()+"---"+lastMediaSourceIndex)
            }
             // A new URL after an earlier chunk is appended to the live playlist, and the player
             // moves on to it when the previous item finishes.
             if (lastTTsChunkInfo!=null &&  lastTTsChunkInfo!!.url!=info.url){
                 if (mediaPlayer==null) initializePlayer()
                 val mediaItem: MediaItem = MediaItem.fromUri(info.url!!)
                 mConcatenatingMediaSource?.addMediaSource(
                     ProgressiveMediaSource.Factory(
                         cacheDataSourceFactory!!
                     ).createMediaSource(mediaItem)
                 )
                 if (info.index==0){
                     startPlay()
                 }
                 // Fetches the whole chunk into the cache in the background, so the player can
                 // read it from disk when it gets there.
                 preCacheAudio(info.url)
                 lastTTsChunkInfo = info
            }else if (lastTTsChunkInfo==null && info.firstChunk && info.lastChunk && info.index==0){
                 if (mediaPlayer==null) initializePlayer()
                 val mediaItem: MediaItem = MediaItem.fromUri(info.url!!)
                 mConcatenatingMediaSource!!.addMediaSource(
                     ProgressiveMediaSource.Factory(
                         cacheDataSourceFactory!!
                     ).createMediaSource(mediaItem)
                 )
                 startPlay()
             }
        }
        // Recorded whichever branch ran, so the next chunk is compared against this one.
        lastTTsChunkInfo=info
    }

    /**
     * Plays one URL by itself, outside the chunk protocol. Setting the end index to 0 makes the
     * end of that one item report onPlayEnd; a null URL only stops current playback.
     */
    fun playSingleTTs(url:String?){
        if (mediaPlayer == null) {
            initializePlayer()
        }else{
            stop()
        }
        if (url!=null){
            val mediaItem: MediaItem = MediaItem.fromUri(url)
            mConcatenatingMediaSource?.addMediaSource(
                ProgressiveMediaSource.Factory(
                    cacheDataSourceFactory!!
                ).createMediaSource(mediaItem)
            )
            lastMediaSourceIndex=0
            startPlay()
        }

    }

    /**
     * Reads the resource through the caching data source up to end of input and throws the bytes
     * away; the read itself is what writes the data into the cache. Errors are only logged.
     */
    private fun preCacheAudio(url: String?) {
        val dataSource: DataSource = cacheDataSourceFactory!!.createDataSource()
        val item = MediaItem.fromUri(Uri.parse(url))

        executorService?.submit(Runnable {
            try {
                if (item.localConfiguration != null) {
                    dataSource.open(DataSpec(item.localConfiguration!!.uri))
                    val buffer = ByteArray(8192)
                    var bytesRead: Int
                    while ((dataSource.read(buffer, 0, buffer.size).also {
                            bytesRead = it
                        }) != C.RESULT_END_OF_INPUT
                    ) {
                    }
                }
            } catch (e: Exception) {
                LogUtils.e(TAG, e.message)
            } finally {
                try {
                    dataSource.close()
                } catch (e: Exception) {
                    LogUtils.e(TAG, e.message)
                }
            }
        })
    }

    /**
     * Builds the player and the objects it depends on together. The null guard makes repeated
     * calls do nothing until release sets the player back to null.
     */
    private fun initializePlayer() {
        if (mediaPlayer == null){
            mediaPlayer =
                SimpleExoPlayer.Builder(AppUtils.getApp()).build()
            // 初始化线程池
            val corePoolSize = Runtime.getRuntime().availableProcessors() * 2
            // The pool size is twice the processor count but at least 10; for example, 4 cores
            // gives max(10, 8) = 10 threads.
            executorService = Executors.newFixedThreadPool(
                max(10.0, corePoolSize.toDouble())
                    .toInt()
            )
            // Each initialization gets a fresh timestamped directory, so a new SimpleCache never
            // shares a folder with an earlier instance; release deletes it.
            cacheDir =File(AppUtils.getApp().cacheDir, "media_" +System.currentTimeMillis()
            )
            // Least-recently-used entries are evicted once the cache grows past 100 MiB.
            var evictor: LeastRecentlyUsedCacheEvictor =  LeastRecentlyUsedCacheEvictor(100L * 1024 * 1024)
            databaseProvider =  StandaloneDatabaseProvider(AppUtils.getApp())
             cache=  SimpleCache(cacheDir!!, evictor, databaseProvider!!)

             // Reads try the cache first and fall back to HTTP; FLAG_IGNORE_CACHE_ON_ERROR makes a
             // cache error bypass the cache instead of failing the read.
             cacheDataSourceFactory = CacheDataSource.Factory()
                .setCache(cache!!)
                .setUpstreamDataSourceFactory(DefaultHttpDataSource.Factory())
                .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)

            mConcatenatingMediaSource= ConcatenatingMediaSource()
            mediaPlayer?.addListener(object : Player.Listener{
                override fun onPlaybackStateChanged(playbackState: Int) {
                    LogUtils.e(TAG, "playbackState: " +playbackState.toString()+" index: "+mediaPlayer?.currentMediaItemIndex)
                    // Start is reported when the first playlist item becomes ready.
                    if (playbackState == Player.STATE_READY && mediaPlayer?.currentMediaItemIndex==0) {
                        audioPlayerListener?.onPlayStart()
                    }
                    // End is reported only when playback ends on the item marked as the stream's
                    // last; ending at any other index while the value is -1 stays silent.
                    if (playbackState == Player.STATE_ENDED && mediaPlayer?.currentMediaItemIndex==lastMediaSourceIndex) {
                        audioPlayerListener?.onPlayEnd()
                    }
                }

                // A chunk that cannot be fetched or decoded stops playback, so the end never comes.
                override fun onPlayerError(error: PlaybackException) {
                    audioPlayerListener?.onPlayError()
                }
            })
        }

    }

    /**
     * Hands the shared playlist to the player and starts it; chunks added later go into the same
     * playlist without another call.
     */
    private fun startPlay(){
        mediaPlayer?.setMediaSource(mConcatenatingMediaSource!!)
        mediaPlayer?.prepare()
        mediaPlayer?.play()
    }
    fun pause(){
        if (mediaPlayer!=null&&mediaPlayer!!.isPlaying)mediaPlayer?.pause()
    }
    /**
     * Empties the playlist and the player but keeps both, so the next chunk can reuse the same
     * player.
     */
    fun stop(){
        if (mediaPlayer!=null) {
            mConcatenatingMediaSource?.clear()
            mediaPlayer?.clearMediaItems()
            mediaPlayer?.stop()
        }
    }
    /**
     * Frees the player, cache, database and thread pool, then deletes the cache directory. Because
     * mediaPlayer becomes null, the next playback request rebuilds everything through
     * initializePlayer.
     */
    fun release(){
        if (mediaPlayer!=null){
            mediaPlayer?.release()
            mediaPlayer=null
        }
        if (cache!=null){
            cache?.release()
            cache=null
        }
        databaseProvider?.close()
        databaseProvider=null
        executorService?.shutdown()
        if (cacheDir!=null){
            FileUtils.deleteFile(cacheDir!!)
        }
    }
    companion object {
        private const val TAG = "StreamAudioPlayer"
    }
}

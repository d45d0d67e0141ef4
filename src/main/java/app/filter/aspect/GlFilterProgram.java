/*
 * Wraps an OpenGL ES 3.0 shader program that draws one texture as a triangle strip, either into
 * whatever framebuffer is bound (draw) or into its own offscreen framebuffer (drawToTexture). The
 * constructor builds the program and looks up its attribute and uniform locations. If either
 * shader source is empty, initialized stays false and both draw paths return early.
 * initFramebuffer must run before drawToTexture, or the input texture is passed back unchanged.
 * Uniform changes queued with runOnDraw run after glUseProgram on the next draw.
 */
package app.filter.aspect;

import android.content.Context;
import android.opengl.GLES30;
import android.text.TextUtils;

import java.nio.Buffer;
import java.nio.FloatBuffer;
import java.util.LinkedList;

import app.media.core.render.gl.AdDataCallback;
import app.cache.storage.GlHelper;
import app.support.text.codec.impl.StringDecoder;
import app.support.text.codec.impl.StringDecoder2;

@SuppressWarnings({"WeakerAccess", "unused", "UnusedReturnValue"})
public class GlFilterProgram {
    // width and height set the viewport for draw and come only from setSize; the offscreen size is
    // kept separately in frameWidth and frameHeight, which are -1 while no framebuffer exists.
    public      int               width;
    public      int               height;
    public      int               programId;
    public      int               positionLocation;
    public      int               texCoordLocation;
    public      int               textureUniform;
    public      int               coordsPerVertex;
    public      int               vertexCount;
    public      int               frameWidth;
    public      int               frameHeight;
    public      int[]             textures;
    public      int[]             framebuffers;
    public      Context           context;
    public      String            vertexShader;
    public      String            fragmentShader;
    public      boolean           initialized;
    public      boolean           valid;
    // Queued GL calls, run in FIFO order on the drawing thread; runOnDraw locks this list while
    // adding.
    public final LinkedList<Runnable> runOnDrawTasks;

    static
    {
        StringDecoder2.decode(new byte[0], 95);
        StringDecoder.decode(new byte[0], 123);
    }

    public GlFilterProgram(Context context, String vertexShader, String fragmentShader)
    {
        getClass().getSimpleName();
        this.valid = true;
        this.coordsPerVertex = 2;
        // Vertex count comes from the shared coordinate array at two floats per vertex, so eight
        // floats give four strip vertices.
        this.vertexCount = AdDataCallback.vertexCoords.length / this.coordsPerVertex;
        this.frameWidth = -1;
        this.frameHeight = -1;
        this.context = context;
        this.runOnDrawTasks = new LinkedList<Runnable>();
        this.vertexShader = vertexShader;
        this.fragmentShader = fragmentShader;
        // initLocations makes GLES30 calls, so a GL context must be current on the constructing
        // thread.
        initLocations();
    }

    public GlFilterProgram(Context context)
    {
        this(context, StringDecoder.decode(new byte[0], 136), StringDecoder2.decode(new byte[0], 155));
    }

    // Used both to bind and to unbind in drawTexture, so a subclass can change the target in one
    // place.
    public int getTextureTarget()
    {
        return GLES30.GL_TEXTURE_2D;
    }

    public void releaseFramebuffer()
    {
        // Nothing is deleted unless the program was built; nulling the arrays is what lets
        // initFramebuffer allocate again and makes drawToTexture skip.
        if (!this.initialized)
        {
            return;
        }
        if (this.textures != null)
        {
            GLES30.glDeleteTextures(1, this.textures, 0);
            this.textures = null;
        }
        if (this.framebuffers != null)
        {
            GLES30.glDeleteFramebuffers(1, this.framebuffers, 0);
            this.framebuffers = null;
        }
        this.frameWidth = -1;
        this.frameWidth = -1;
    }

    public void initLocations()
    {
        // With no shader source, locations are set to -1 and no program is created.
        if ((TextUtils.isEmpty(this.vertexShader)) || (TextUtils.isEmpty(this.fragmentShader))) {
            this.positionLocation = -1;
            this.texCoordLocation = -1;
            this.textureUniform = -1;
            this.initialized = false;
            return;
        }
        this.programId = GlHelper.createProgram(this.vertexShader, this.fragmentShader);
        this.positionLocation = GLES30.glGetAttribLocation(this.programId, StringDecoder2.decode(new byte[0], 184));
        this.texCoordLocation = GLES30.glGetAttribLocation(this.programId, StringDecoder2.decode(new byte[0], 229));
        this.textureUniform = GLES30.glGetUniformLocation(this.programId, StringDecoder2.decode(new byte[0], 98));
        this.initialized = true;
    }

    // Empty hook for subclasses.
    public void onSizeChanged(int width, int height) {}

    public void initFramebuffer(int width, int height)
    {
        if (!isInitialized())
        {
            return;
        }
        // A framebuffer of the same size is reused; only a size change frees it and builds a new
        // one.
        if ((this.framebuffers != null) && ((this.frameWidth != width) || (this.frameHeight != height)))
        {
            releaseFramebuffer();
        }
        if (this.framebuffers == null)
        {
            this.frameWidth = width;
            this.frameHeight = height;
            this.textures = new int[1];
            this.framebuffers = new int[1];
            GlHelper.createFramebuffers(this.framebuffers, this.textures, width, height);
        }
    }

    public int drawToTexture(int textureId, FloatBuffer vertexBuffer, FloatBuffer textureBuffer)
    {
        // Passing the input texture back lets a chain of filters keep going when this one cannot
        // render.
        if ((textureId == -1) || (this.framebuffers == null) || (!this.initialized) || (!this.valid)) {
            return textureId;
        }
        // beginRender binds the framebuffer and program and flushes queued tasks; getOutputTexture
        // then unbinds both and returns the texture the pass drew into.
        beginRender();
        drawTexture(textureId, vertexBuffer, textureBuffer);
        return getOutputTexture();
    }

    public void beforeDraw() {}

    public void afterDraw() {}

    public void runPendingOnDraw()
    {
        // Tasks queued by a running task are also run in this same loop.
        while (!this.runOnDrawTasks.isEmpty()) {
            this.runOnDrawTasks.removeFirst().run();
        }
    }

    public void runOnDraw(Runnable task)
    {
        synchronized (this.runOnDrawTasks)
        {
            this.runOnDrawTasks.addLast(task);
        }
    }

    public void drawTriangleStrip()
    {
        GLES30.glDrawArrays(GLES30.GL_TRIANGLE_STRIP, 0, this.vertexCount);
    }

    // Both buffers are rewound so GL reads from the first vertex. Positions use coordsPerVertex
    // components and texture coordinates always use two, with stride 0 for tightly packed floats.
    public void drawTexture(int textureId, FloatBuffer vertexBuffer, FloatBuffer textureBuffer)
    {
        ((Buffer) vertexBuffer).position(0);
        GLES30.glVertexAttribPointer(this.positionLocation, this.coordsPerVertex, GLES30.GL_FLOAT, false, 0, vertexBuffer);
        GLES30.glEnableVertexAttribArray(this.positionLocation);

        ((Buffer) textureBuffer).position(0);
        GLES30.glVertexAttribPointer(this.texCoordLocation, 2, GLES30.GL_FLOAT, false, 0, textureBuffer);
        GLES30.glEnableVertexAttribArray(this.texCoordLocation);

        GLES30.glActiveTexture(GLES30.GL_TEXTURE0);
        GLES30.glBindTexture(getTextureTarget(), textureId);
        // Sampler unit 0 matches the GL_TEXTURE0 unit made active above.
        GLES30.glUniform1i(this.textureUniform, 0);

        beforeDraw();
        drawTriangleStrip();
        afterDraw();

        // Arrays and the texture are unbound so later GL code does not inherit this pass's state.
        GLES30.glDisableVertexAttribArray(this.positionLocation);
        GLES30.glDisableVertexAttribArray(this.texCoordLocation);
        GLES30.glBindTexture(getTextureTarget(), 0);
    }

    public boolean isInitialized()
    {
        return this.initialized;
    }

    // Draws into the currently bound framebuffer after clearing it to opaque black; returns false
    // when skipped.
    public boolean draw(int textureId, FloatBuffer vertexBuffer, FloatBuffer textureBuffer)
    {
        if ((!this.initialized) || (textureId == -1) || (!this.valid)) {
            return false;
        }
        GLES30.glViewport(0, 0, this.width, this.height);
        GLES30.glClearColor(0.0F, 0.0F, 0.0F, 1.0F);
        GLES30.glClear(GLES30.GL_COLOR_BUFFER_BIT);
        GLES30.glUseProgram(this.programId);
        // Queued tasks run after glUseProgram so their uniform calls apply to this program.
        runPendingOnDraw();
        drawTexture(textureId, vertexBuffer, textureBuffer);
        return true;
    }

    public void setSize(int width, int height)
    {
        this.width = width;
        this.height = height;
    }

    public int getOutputTexture()
    {
        // Restores program 0 and the default framebuffer. textures is allocated together with
        // framebuffers, so the check in drawToTexture covers this index.
        GLES30.glUseProgram(0);
        GLES30.glBindFramebuffer(GLES30.GL_FRAMEBUFFER, 0);
        return this.textures[0];
    }

    public void beginRender()
    {
        // The viewport uses the offscreen size, not the width and height given to setSize.
        GLES30.glViewport(0, 0, this.frameWidth, this.frameHeight);
        GLES30.glBindFramebuffer(GLES30.GL_FRAMEBUFFER, this.framebuffers[0]);
        GLES30.glUseProgram(this.programId);
        runPendingOnDraw();
    }

    public void release()
    {
        // The program is deleted only if it was built, and its id is then set to -1.
        if (this.initialized)
        {
            GLES30.glDeleteProgram(this.programId);
            this.programId = -1;
        }
        releaseFramebuffer();
    }

    // Deferred so the uniform is set on the GL thread, after this program is in use on the next
    // draw.
    public void setFloat(final int location, final float floatValue)
    {
        runOnDraw(new Runnable()
        {
            @Override
            public void run()
            {
                GLES30.glUniform1f(location, floatValue);
            }
        });
    }
}

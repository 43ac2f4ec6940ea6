/*
 * Decodes one sample of run-length-encoded bitmap subtitles into cues. The bytes are inflated
 * first when they start with a zlib header. They are then read as a chain of sections, each made
 * of a type byte and a two-byte length. Palette, bitmap and window sections fill the shared
 * DecoderState, and an end section turns that state into one cue and resets it.
 */
package app.subtitle;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.zip.Inflater;

import text.Cue;
import text.Subtitle;
import text.SubtitleDecoder;

import util.DecoderUtil;
import util.ParsableBuffer;

public final class BitmapSubtitleDecoder extends SubtitleDecoder {
	public Inflater inflater;
	public final ParsableBuffer rawBuffer = new ParsableBuffer();
	public final ParsableBuffer inflatedBuffer = new ParsableBuffer();
	/**
	 * Holds a display set's pieces between sections; it lives across calls but is cleared at the
	 * start of each decode.
	 */
	public final DecoderState state = new DecoderState();

	@Override
	public final Subtitle decode(byte[] compressed__, int length, boolean isFinal) {
		ParsableBuffer rawBuffer = this.rawBuffer;
		rawBuffer.wrap(length, compressed__);

		// 0x78 marks a zlib stream header
		if (rawBuffer.limit - rawBuffer.position > 0 && (rawBuffer.data[rawBuffer.position] & 255) == 120) {
			if (inflater == null) {
				inflater = new Inflater();
			}
			Inflater inflater = this.inflater;
			ParsableBuffer inflatedBuffer = this.inflatedBuffer;
			if (DecoderUtil.inflate(rawBuffer, inflatedBuffer, inflater)) {
				byte[] inflatedData = inflatedBuffer.data;
				rawBuffer.wrap(inflatedBuffer.limit, inflatedData);
			}
		}

		DecoderState state = this.state;
		// Reset so that a set left open at the end of the previous sample cannot mix with this
		// one.
		state.videoWidth = 0;
		state.videoHeight = 0;
		state.windowX = 0;
		state.windowY = 0;
		state.bitmapWidth = 0;
		state.bitmapHeight = 0;
		state.buffer.reset(0);
		state.hasPalette = false;

		ArrayList cues = new ArrayList();
		while (true) {
			int currentLimit = rawBuffer.limit;
			int bytesRemaining = currentLimit - rawBuffer.position;
			// Three bytes are the section header; fewer means no more sections can be read, so the
			// cues gathered so far are returned.
			if (bytesRemaining < 3) {
				return new SubtitleFrames(Collections.unmodifiableList(cues));
			}

			int type = rawBuffer.readUnsignedByte();
			int sectionLength = rawBuffer.readUnsignedShort();
			int nextPosition = rawBuffer.position + sectionLength;
			Cue cue;
			// A section claiming more bytes than remain is cut off: jumping to the limit ends the
			// loop on the next pass.
			if (nextPosition > currentLimit) {
				rawBuffer.setPosition(currentLimit);
				cue = null;
			} else {
				int[] palette = state.palette;
				ParsableBuffer buffer = state.buffer;
				if (type != 128) {
					switch (type) {
						case 20:
							// palette definition
							if (sectionLength % 5 != 2) {
								break;
							}
							rawBuffer.skipBytes(2);
							Arrays.fill(palette, 0);

							int entryCount = sectionLength / 5;
							int index = 0;
							while (index < entryCount) {
								int paletteEntryId = rawBuffer.readUnsignedByte();
								int luminance = rawBuffer.readUnsignedByte();
								int chrominanceRed = rawBuffer.readUnsignedByte();
								double y = luminance;
								double cr = chrominanceRed - 128;
								int chrominanceBlue = rawBuffer.readUnsignedByte();
								double cb = chrominanceBlue - 128;
								int red = (int) (1.402D * cr + y);
								int alpha = rawBuffer.readUnsignedByte();
								int colorValue = red;
								int alphaValue = alpha << 24;
								int blue = (int) (1.772D * cb + y);
								int blueValue = DecoderUtil.constrainValue(colorValue, 0, 255) << 16;
								alpha = (int) (y - 0.34414D * cb - 0.71414D * cr);
								int greenValue = DecoderUtil.constrainValue(blue, 0, 255) | alphaValue | blueValue;
								// The entry is packed as alpha << 24 | red << 16 | green << 8 |
								// blue; for example, Y 128, Cr 128, Cb 128 and alpha 255 give
								// 0xFF808080.
								palette[paletteEntryId] = DecoderUtil.constrainValue(alpha, 0, 255) << 8 | greenValue;
								index += 1;
							}

							state.hasPalette = true;
							break;
						case 21:
							// bitmap object data, possibly split over several sections
							if (sectionLength < 4) {
								break;
							}
							rawBuffer.skipBytes(3);
							// The top flag bit marks a first fragment, which carries the data
							// length and the bitmap size.
							boolean hasBitmapData = (rawBuffer.readUnsignedByte() & 128) != 0;
							sectionLength -= 4;
							if (hasBitmapData) {
								if (sectionLength < 7) {
									break;
								}
								int bitmapDataLength = rawBuffer.readUnsignedInt24();
								if (bitmapDataLength < 4) {
									break;
								}
								state.bitmapWidth = rawBuffer.readUnsignedShort();
								state.bitmapHeight = rawBuffer.readUnsignedShort();
								// The stored length counts the 4 size bytes, so for example 1004
								// leaves 1000 bytes of pixel data to collect.
								buffer.reset(bitmapDataLength - 4);
								sectionLength -= 7;
							}

							int bufferPos = buffer.position;
							int bufferRemaining = buffer.limit - bufferPos;
							// Copies at most what the buffer still lacks; for example, 600 bytes
							// now and 400 in a later fragment fill a 1000-byte buffer.
							if (bufferPos < buffer.limit && sectionLength > 0) {
								int count = Math.min(sectionLength, bufferRemaining);
								rawBuffer.readBytes(buffer.data, bufferPos, count);
								buffer.setPosition(bufferPos + count);
							}
							break;
						case 22:
							// presentation size and window position
							if (sectionLength < 19) {
								break;
							}
							state.videoWidth = rawBuffer.readUnsignedShort();
							state.videoHeight = rawBuffer.readUnsignedShort();
							rawBuffer.skipBytes(11);
							state.windowX = rawBuffer.readUnsignedShort();
							state.windowY = rawBuffer.readUnsignedShort();
							break;
						default:
							break;
					}
					cue = null;
				} else {
					// end of the display set: build the cue from the collected state
					if (state.videoWidth != 0 && state.videoHeight != 0 && state.bitmapWidth != 0 && state.bitmapHeight != 0 && buffer.limit != 0 && buffer.position == buffer.limit && state.hasPalette) {
						buffer.setPosition(0);
						int pixelCount = state.bitmapWidth * state.bitmapHeight;
						int[] pixels = new int[pixelCount];
						int pixelIndex = 0;

						while (pixelIndex < pixelCount) {
							int code = buffer.readUnsignedByte();
							if (code != 0) {
								pixels[pixelIndex++] = palette[code];
							} else {
								// Code 0 starts an escape. Flag 0 adds no pixels, bit 64 makes the
								// run length 14 bits using the next byte, and bit 128 takes the
								// colour from a palette index, else 0. For example, 00 C1 10 07
								// paints 272 pixels of palette[7].
								int flag = buffer.readUnsignedByte();
								if (flag == 0) {
									continue;
								}

								int runLength;
								if ((flag & 64) == 0) {
									runLength = flag & 63;
								} else {
									int extendedLength = buffer.readUnsignedByte();
									runLength = (flag & 63) << 8;
									if (extendedLength != 0) {
										runLength |= extendedLength;
									}
								}

								int color = 0;
								if ((flag & 128) != 0) {
									int paletteIndex = buffer.readUnsignedByte();
									color = palette[paletteIndex];
								}

								// Runs are clipped to the pixels left, so a long run cannot
								// overflow the array.
								runLength = Math.min(runLength, pixelCount - pixelIndex);
								Arrays.fill(pixels, pixelIndex, pixelIndex + runLength, color);
								pixelIndex += runLength;
							}
						}

						Bitmap bitmap = Bitmap.createBitmap(pixels, state.bitmapWidth, state.bitmapHeight, Bitmap.Config.ARGB_8888);
						Cue.CueBuilder cueBuilder = new Cue.CueBuilder();
						cueBuilder.bitmap = bitmap;
						// Placement is relative to the video; for example, windowX 480 on width
						// 1920 gives 0.25.
						cueBuilder.position = (float) state.windowX / state.videoWidth;
						cueBuilder.positionAnchor = 0;
						cueBuilder.line = (float) state.windowY / state.videoHeight;
						cueBuilder.lineType = 0;
						cueBuilder.lineAnchor = 0;
						cueBuilder.size = (float) state.bitmapWidth / state.videoWidth;
						cueBuilder.bitmapHeight = (float) state.bitmapHeight / state.videoHeight;
						cue = cueBuilder.build();
					} else {
						cue = null;
					}
					// Cleared after every end section, with or without a cue, so the next set
					// starts empty.
					state.videoWidth = 0;
					state.videoHeight = 0;
					state.windowX = 0;
					state.windowY = 0;
					state.bitmapWidth = 0;
					state.bitmapHeight = 0;
					buffer.reset(0);
					state.hasPalette = false;
				}

				// Skips any unread tail of the section, so unknown types and partly read sections
				// keep the next header aligned.
				rawBuffer.setPosition(nextPosition);
			}

			if (cue != null) {
				cues.add(cue);
			}
		}
	}

	public static final class DecoderState {
		public boolean hasPalette;
		public int videoWidth;
		public int videoHeight;
		public int windowX;
		public int windowY;
		public int bitmapWidth;
		public int bitmapHeight;
		public final ParsableBuffer buffer = new ParsableBuffer();
		public final int[] palette = new int[256];
	}
}

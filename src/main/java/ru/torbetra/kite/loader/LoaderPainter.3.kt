/*
 * Builds a pair of closed vector outlines, as Compose path nodes, for each of nine loader
 * animation frames. Each private property is a computed getter, so every read allocates a new
 * two-slot array and runs two fresh PathBuilder sequences; nothing is cached or shared between
 * reads. Slot 0 always holds the LoaderPathType.LEFT outline and slot 1 the LoaderPathType.RIGHT
 * one. Both slots are filled before the array is returned, so either index can be read without
 * meeting a null despite the nullable element type. Every outline follows the same recipe: a
 * four-sided shape with rounded corners, traced clockwise on screen from its top-right corner,
 * whose corner points shift from frame to frame.
 */
package ru.torbetra.kite.loader

import androidx.compose.ui.graphics.vector.PathBuilder

// Path data for loader frames 25 to 33, each holding a left and a right path.

private val _25: Array<LoaderPathData?>
    get() {
        // arrayOfNulls gives a fixed size of two with both entries null; apply fills them in place
        // and returns that same array, so the getter yields the filled array and not the value of
        // the last assignment.
        return arrayOfNulls<LoaderPathData>(2).apply {
            // Each LoaderPathData pairs a type tag with the node list read from a throwaway
            // PathBuilder; the builder itself is dropped once its nodes property has been taken.
            this[0] = LoaderPathData(
                type = LoaderPathType.LEFT,
                nodes = PathBuilder().apply {
                    // The trace starts at the top-right point where the straight top edge ends, at
                    // y 11.5161; the closing horizontalLineTo returns to this same x on the same
                    // y, so the top edge stays level.
                    moveTo(25.7973f, 11.5161f)
                    // A cubic Bézier to the start of the right edge; its first control point sits
                    // 0.8693 units further right on the top line (26.6666 minus 25.7973), which
                    // rounds this corner by about that amount.
                    curveTo(26.6666f, 11.5161f, 27.4236f, 12.22f, 27.4867f, 13.087f)
                    // The right edge runs down from y 13.087 to 23.044 while x grows from 27.4867
                    // to 28.2119, so in this frame the outline leans right toward its bottom.
                    lineTo(28.2119f, 23.044f)
                    curveTo(28.275f, 23.911f, 27.6205f, 24.6149f, 26.7513f, 24.6149f)
                    // The bottom edge at y 24.6149 runs left to 16.8026. The top edge spans
                    // 15.8486 to 25.7973, a width of 9.9487, and the LEFT outline keeps about that
                    // width in every frame.
                    horizontalLineTo(16.8026f)
                    // The bottom-left and top-left corners use the same roughly 0.869 control
                    // offset, so all four corners round alike.
                    curveTo(15.9333f, 24.6149f, 15.1763f, 23.911f, 15.1132f, 23.044f)
                    lineTo(14.388f, 13.087f)
                    curveTo(14.3249f, 12.22f, 14.9794f, 11.5161f, 15.8486f, 11.5161f)
                    horizontalLineTo(25.7973f)
                    // The point before close already equals the moveTo start, so closing ends the
                    // subpath without adding a visible segment.
                    close()
                }.nodes
            )

            // In this frame the RIGHT outline's top edge spans x 4.9135 to 10.5041, only 5.5906
            // wide. Its top y is 11.4932 here and creeps down to 11.5161 by frame 32.
            this[1] = LoaderPathData(
                type = LoaderPathType.RIGHT,
                nodes = PathBuilder().apply {
                    // This follows the same corner-and-edge order as the LEFT outline, so both
                    // node lists have the same length and command sequence in every frame.
                    moveTo(10.5041f, 11.4932f)
                    curveTo(11.3733f, 11.4932f, 12.1435f, 12.196f, 12.2228f, 13.0616f)
                    lineTo(13.138f, 23.0464f)
                    curveTo(13.2174f, 23.912f, 12.576f, 24.6149f, 11.7068f, 24.6149f)
                    horizontalLineTo(6.1162f)
                    curveTo(5.247f, 24.6149f, 4.4768f, 23.912f, 4.3974f, 23.0464f)
                    lineTo(3.4822f, 13.0616f)
                    curveTo(3.4029f, 12.196f, 4.0442f, 11.4932f, 4.9135f, 11.4932f)
                    horizontalLineTo(10.5041f)
                    close()
                }.nodes
            )
        }
    }

/**
 * Like every property here, each read rebuilds both paths, so repeated reads of one frame give
 * distinct arrays with equal coordinates.
 */
private val _26: Array<LoaderPathData?>
    get() {
        return arrayOfNulls<LoaderPathData>(2).apply {
            this[0] = LoaderPathData(
                type = LoaderPathType.LEFT,
                nodes = PathBuilder().apply {
                    // The LEFT outline moved right by 1.6162 (27.4135 minus 25.7973). Its right
                    // edge is now almost vertical: x 28.9913 at the top against 29.0089 at the
                    // bottom.
                    moveTo(27.4135f, 11.5164f)
                    curveTo(28.2828f, 11.5164f, 28.9898f, 12.2221f, 28.9913f, 13.0914f)
                    lineTo(29.0089f, 23.0401f)
                    curveTo(29.0104f, 23.9094f, 28.3059f, 24.6151f, 27.4367f, 24.6151f)
                    horizontalLineTo(17.4879f)
                    curveTo(16.6187f, 24.6151f, 15.9117f, 23.9094f, 15.9101f, 23.0401f)
                    lineTo(15.8926f, 13.0914f)
                    curveTo(15.891f, 12.2221f, 16.5956f, 11.5164f, 17.4648f, 11.5164f)
                    horizontalLineTo(27.4135f)
                    close()
                }.nodes
            )

            this[1] = LoaderPathData(
                type = LoaderPathType.RIGHT,
                nodes = PathBuilder().apply {
                    // The RIGHT top edge now spans 5.4075 to 11.6615, a width of 6.254, up from
                    // 5.5906.
                    moveTo(11.6615f, 11.4968f)
                    curveTo(12.5308f, 11.4968f, 13.2822f, 12.2011f, 13.3386f, 13.0685f)
                    lineTo(13.9863f, 23.0433f)
                    curveTo(14.0426f, 23.9107f, 13.3826f, 24.615f, 12.5133f, 24.615f)
                    horizontalLineTo(6.2593f)
                    curveTo(5.39f, 24.615f, 4.6385f, 23.9107f, 4.5822f, 23.0433f)
                    lineTo(3.9345f, 13.0685f)
                    curveTo(3.8782f, 12.2011f, 4.5382f, 11.4968f, 5.4075f, 11.4968f)
                    horizontalLineTo(11.6615f)
                    close()
                }.nodes
            )
        }
    }

private val _27: Array<LoaderPathData?>
    get() {
        return arrayOfNulls<LoaderPathData>(2).apply {
            this[0] = LoaderPathData(
                type = LoaderPathType.LEFT,
                nodes = PathBuilder().apply {
                    // The LEFT right edge now leans the other way, with x falling from 30.3638
                    // near the top to 29.5426 near the bottom, while the top-edge start advances
                    // to 28.9182.
                    moveTo(28.9182f, 11.5161f)
                    curveTo(29.7875f, 11.5161f, 30.4352f, 12.2195f, 30.3638f, 13.0858f)
                    lineTo(29.5426f, 23.0452f)
                    curveTo(29.4712f, 23.9115f, 28.7074f, 24.6149f, 27.8382f, 24.6149f)
                    horizontalLineTo(17.8894f)
                    curveTo(17.0202f, 24.6149f, 16.3724f, 23.9115f, 16.4439f, 23.0452f)
                    lineTo(17.265f, 13.0858f)
                    curveTo(17.3365f, 12.2195f, 18.1002f, 11.5161f, 18.9695f, 11.5161f)
                    horizontalLineTo(28.9182f)
                    close()
                }.nodes
            )

            this[1] = LoaderPathData(
                type = LoaderPathType.RIGHT,
                nodes = PathBuilder().apply {
                    // The RIGHT width grows to 7.0404 (12.6221 minus 5.5817), and its right edge
                    // still leans outward, from 14.2495 to 14.5807.
                    moveTo(12.6221f, 11.501f)
                    curveTo(13.4914f, 11.501f, 14.2206f, 12.2063f, 14.2495f, 13.0751f)
                    lineTo(14.5807f, 23.0409f)
                    curveTo(14.6095f, 23.9097f, 13.9272f, 24.615f, 13.058f, 24.615f)
                    horizontalLineTo(6.0175f)
                    curveTo(5.1483f, 24.615f, 4.4191f, 23.9097f, 4.3902f, 23.0409f)
                    lineTo(4.059f, 13.0751f)
                    curveTo(4.0301f, 12.2063f, 4.7124f, 11.501f, 5.5817f, 11.501f)
                    horizontalLineTo(12.6221f)
                    close()
                }.nodes
            )
        }
    }

private val _28: Array<LoaderPathData?>
    get() {
        return arrayOfNulls<LoaderPathData>(2).apply {
            this[0] = LoaderPathData(
                type = LoaderPathType.LEFT,
                nodes = PathBuilder().apply {
                    // The lean grows: the LEFT right edge drops from x 31.5729 to 29.8634, a
                    // horizontal shift of 1.7095 over its height.
                    moveTo(30.2634f, 11.5161f)
                    curveTo(31.1327f, 11.5161f, 31.7194f, 12.2118f, 31.5729f, 13.0686f)
                    lineTo(29.8634f, 23.0624f)
                    curveTo(29.7168f, 23.9192f, 28.8921f, 24.6149f, 28.0228f, 24.6149f)
                    horizontalLineTo(18.0741f)
                    curveTo(17.2048f, 24.6149f, 16.6181f, 23.9192f, 16.7646f, 23.0624f)
                    lineTo(18.4741f, 13.0686f)
                    curveTo(18.6207f, 12.2118f, 19.4454f, 11.5161f, 20.3147f, 11.5161f)
                    horizontalLineTo(30.2634f)
                    close()
                }.nodes
            )

            this[1] = LoaderPathData(
                type = LoaderPathType.RIGHT,
                nodes = PathBuilder().apply {
                    // The RIGHT outline's right edge is close to vertical here, x 14.969 above and
                    // 14.9676 below, and its width reaches 7.8679.
                    moveTo(13.3942f, 11.5054f)
                    curveTo(14.2635f, 11.5054f, 14.9691f, 12.2111f, 14.969f, 13.0804f)
                    lineTo(14.9676f, 23.0401f)
                    curveTo(14.9675f, 23.9093f, 14.2616f, 24.6151f, 13.3924f, 24.6151f)
                    horizontalLineTo(5.5245f)
                    curveTo(4.6552f, 24.6151f, 3.9496f, 23.9093f, 3.9497f, 23.0401f)
                    lineTo(3.9511f, 13.0804f)
                    curveTo(3.9512f, 12.2111f, 4.6571f, 11.5054f, 5.5263f, 11.5054f)
                    horizontalLineTo(13.3942f)
                    close()
                }.nodes
            )
        }
    }

private val _29: Array<LoaderPathData?>
    get() {
        return arrayOfNulls<LoaderPathData>(2).apply {
            this[0] = LoaderPathData(
                type = LoaderPathType.LEFT,
                nodes = PathBuilder().apply {
                    // The LEFT right-edge shift grows to 2.5647 (32.5847 to 30.02), while the
                    // top-edge start moves only to 31.3992.
                    moveTo(31.3992f, 11.5164f)
                    curveTo(32.2685f, 11.5164f, 32.7997f, 12.2002f, 32.5847f, 13.0424f)
                    lineTo(30.02f, 23.089f)
                    curveTo(29.805f, 23.9313f, 28.9247f, 24.6151f, 28.0555f, 24.6151f)
                    horizontalLineTo(18.1067f)
                    curveTo(17.2375f, 24.6151f, 16.7063f, 23.9313f, 16.9213f, 23.089f)
                    lineTo(19.4859f, 13.0424f)
                    curveTo(19.7009f, 12.2002f, 20.5812f, 11.5164f, 21.4505f, 11.5164f)
                    horizontalLineTo(31.3992f)
                    close()
                }.nodes
            )

            this[1] = LoaderPathData(
                type = LoaderPathType.RIGHT,
                nodes = PathBuilder().apply {
                    // The RIGHT outline now narrows toward its bottom on that side, with x going
                    // from 15.5105 to 15.193; its width is 8.6545.
                    moveTo(13.9857f, 11.5095f)
                    curveTo(14.8549f, 11.5095f, 15.5382f, 12.2149f, 15.5105f, 13.0837f)
                    lineTo(15.193f, 23.0409f)
                    curveTo(15.1653f, 23.9097f, 14.437f, 24.6151f, 13.5678f, 24.6151f)
                    horizontalLineTo(4.9133f)
                    curveTo(4.0441f, 24.6151f, 3.3608f, 23.9097f, 3.3885f, 23.0409f)
                    lineTo(3.706f, 13.0837f)
                    curveTo(3.7337f, 12.2149f, 4.462f, 11.5095f, 5.3312f, 11.5095f)
                    horizontalLineTo(13.9857f)
                    close()
                }.nodes
            )
        }
    }

private val _30: Array<LoaderPathData?>
    get() {
        return arrayOfNulls<LoaderPathData>(2).apply {
            this[0] = LoaderPathData(
                type = LoaderPathType.LEFT,
                nodes = PathBuilder().apply {
                    // The LEFT right-edge shift reaches 3.2974 (33.3621 to 30.0647), and the start
                    // moves to 32.2757.
                    moveTo(32.2757f, 11.5161f)
                    curveTo(33.1449f, 11.5161f, 33.6317f, 12.187f, 33.3621f, 13.0134f)
                    lineTo(30.0647f, 23.1176f)
                    curveTo(29.7951f, 23.9439f, 28.8703f, 24.6149f, 28.0011f, 24.6149f)
                    horizontalLineTo(18.0524f)
                    curveTo(17.1831f, 24.6149f, 16.6963f, 23.9439f, 16.966f, 23.1176f)
                    lineTo(20.2633f, 13.0134f)
                    curveTo(20.533f, 12.187f, 21.4577f, 11.5161f, 22.3269f, 11.5161f)
                    horizontalLineTo(32.2757f)
                    close()
                }.nodes
            )

            this[1] = LoaderPathData(
                type = LoaderPathType.RIGHT,
                nodes = PathBuilder().apply {
                    // The RIGHT width is 9.3183 (14.4028 minus 5.0845), and its right edge runs
                    // from 15.8855 to 15.3011.
                    moveTo(14.4028f, 11.5129f)
                    curveTo(15.272f, 11.5129f, 15.9364f, 12.2175f, 15.8855f, 13.0852f)
                    lineTo(15.3011f, 23.0427f)
                    curveTo(15.2501f, 23.9105f, 14.503f, 24.615f, 13.6338f, 24.615f)
                    horizontalLineTo(4.3155f)
                    curveTo(3.4463f, 24.615f, 2.7819f, 23.9105f, 2.8328f, 23.0427f)
                    lineTo(3.4173f, 13.0852f)
                    curveTo(3.4682f, 12.2175f, 4.2153f, 11.5129f, 5.0845f, 11.5129f)
                    horizontalLineTo(14.4028f)
                    close()
                }.nodes
            )
        }
    }

private val _31: Array<LoaderPathData?>
    get() {
        return arrayOfNulls<LoaderPathData>(2).apply {
            this[0] = LoaderPathData(
                type = LoaderPathType.LEFT,
                nodes = PathBuilder().apply {
                    // The LEFT right-edge shift is 3.8107 (33.8621 to 30.0514), and the start
                    // reaches 32.8407.
                    moveTo(32.8407f, 11.5161f)
                    curveTo(33.71f, 11.5161f, 34.1677f, 12.1768f, 33.8621f, 12.9906f)
                    lineTo(30.0514f, 23.1404f)
                    curveTo(29.7459f, 23.9541f, 28.7921f, 24.6149f, 27.9228f, 24.6149f)
                    horizontalLineTo(17.9741f)
                    curveTo(17.1048f, 24.6149f, 16.6471f, 23.9541f, 16.9527f, 23.1404f)
                    lineTo(20.7634f, 12.9906f)
                    curveTo(21.0689f, 12.1768f, 22.0227f, 11.5161f, 22.892f, 11.5161f)
                    horizontalLineTo(32.8407f)
                    close()
                }.nodes
            )

            this[1] = LoaderPathData(
                type = LoaderPathType.RIGHT,
                nodes = PathBuilder().apply {
                    // The RIGHT width reaches 9.7772, and its left edge starts further left, at
                    // 3.2437 near the top.
                    moveTo(14.6502f, 11.5154f)
                    curveTo(15.5194f, 11.5154f, 16.1708f, 12.219f, 16.1039f, 13.0857f)
                    lineTo(15.3347f, 23.0447f)
                    curveTo(15.2678f, 23.9114f, 14.5077f, 24.615f, 13.6384f, 24.615f)
                    horizontalLineTo(3.8613f)
                    curveTo(2.992f, 24.615f, 2.3406f, 23.9114f, 2.4076f, 23.0447f)
                    lineTo(3.1767f, 13.0857f)
                    curveTo(3.2437f, 12.219f, 4.0038f, 11.5154f, 4.873f, 11.5154f)
                    horizontalLineTo(14.6502f)
                    close()
                }.nodes
            )
        }
    }

private val _32: Array<LoaderPathData?>
    get() {
        return arrayOfNulls<LoaderPathData>(2).apply {
            this[0] = LoaderPathData(
                type = LoaderPathType.LEFT,
                nodes = PathBuilder().apply {
                    // The LEFT right-edge shift peaks at 4.004 (34.0394 to 30.0354), the largest
                    // among these frames, with the start at 33.0415.
                    moveTo(33.0415f, 11.5161f)
                    curveTo(33.9107f, 11.5161f, 34.3579f, 12.1728f, 34.0394f, 12.9816f)
                    lineTo(30.0354f, 23.1494f)
                    curveTo(29.7169f, 23.9582f, 28.7526f, 24.6149f, 27.8833f, 24.6149f)
                    horizontalLineTo(17.9346f)
                    curveTo(17.0654f, 24.6149f, 16.6182f, 23.9582f, 16.9367f, 23.1494f)
                    lineTo(20.9406f, 12.9816f)
                    curveTo(21.2591f, 12.1728f, 22.2235f, 11.5161f, 23.0927f, 11.5161f)
                    horizontalLineTo(33.0415f)
                    close()
                }.nodes
            )

            this[1] = LoaderPathData(
                type = LoaderPathType.RIGHT,
                nodes = PathBuilder().apply {
                    // The RIGHT width reaches 9.9488, matching the LEFT width, and its top edge
                    // sits at y 11.5161, the same as the LEFT top edge.
                    moveTo(14.7322f, 11.5161f)
                    curveTo(15.6014f, 11.5161f, 16.248f, 12.2194f, 16.1751f, 13.0856f)
                    lineTo(15.3368f, 23.0454f)
                    curveTo(15.2639f, 23.9116f, 14.4989f, 24.6149f, 13.6297f, 24.6149f)
                    horizontalLineTo(3.6809f)
                    curveTo(2.8117f, 24.6149f, 2.1651f, 23.9116f, 2.238f, 23.0454f)
                    lineTo(3.0763f, 13.0856f)
                    curveTo(3.1492f, 12.2194f, 3.9142f, 11.5161f, 4.7834f, 11.5161f)
                    horizontalLineTo(14.7322f)
                    close()
                }.nodes
            )
        }
    }

private val _33: Array<LoaderPathData?>
    get() {
        return arrayOfNulls<LoaderPathData>(2).apply {
            this[0] = LoaderPathData(
                type = LoaderPathType.LEFT,
                nodes = PathBuilder().apply {
                    // The LEFT shift eases back to 3.8819 (33.9279 to 30.046), and the start moves
                    // left to 32.9152. This is the first frame here where the start does not
                    // advance.
                    moveTo(32.9152f, 11.5164f)
                    curveTo(33.7844f, 11.5164f, 34.2382f, 12.1756f, 33.9279f, 12.9876f)
                    lineTo(30.046f, 23.1439f)
                    curveTo(29.7357f, 23.9559f, 28.778f, 24.6151f, 27.9087f, 24.6151f)
                    horizontalLineTo(17.96f)
                    curveTo(17.0907f, 24.6151f, 16.6369f, 23.9559f, 16.9473f, 23.1439f)
                    lineTo(20.8291f, 12.9876f)
                    curveTo(21.1395f, 12.1756f, 22.0972f, 11.5164f, 22.9664f, 11.5164f)
                    horizontalLineTo(32.9152f)
                    close()
                }.nodes
            )

            this[1] = LoaderPathData(
                type = LoaderPathType.RIGHT,
                nodes = PathBuilder().apply {
                    // The RIGHT width stays 9.9488, while its start moves slightly left from
                    // 14.7322 to 14.6091, like the small step back of the LEFT outline.
                    moveTo(14.6091f, 11.5137f)
                    curveTo(15.4783f, 11.5137f, 16.1342f, 12.2177f, 16.0728f, 13.0847f)
                    lineTo(15.3674f, 23.0441f)
                    curveTo(15.306f, 23.9112f, 14.5504f, 24.6151f, 13.6811f, 24.6151f)
                    horizontalLineTo(3.7324f)
                    curveTo(2.8631f, 24.6151f, 2.2072f, 23.9112f, 2.2686f, 23.0441f)
                    lineTo(2.974f, 13.0847f)
                    curveTo(3.0354f, 12.2177f, 3.7911f, 11.5137f, 4.6603f, 11.5137f)
                    horizontalLineTo(14.6091f)
                    close()
                }.nodes
            )
        }
    }

/*
 * Builds the vector outlines for numbered loader frames as Compose path-node lists, each wrapped
 * with a LEFT or RIGHT tag in a LoaderPathData. Every function runs a fresh PathBuilder per shape
 * and keeps only its nodes list. Each outline follows the same eight steps: start at the
 * top-right, round the corner with a cubic curve, run a straight side down, round, run a straight
 * bottom leftward, round, run a straight side up, round, then run a straight top back to the start
 * and close. All shapes span roughly y 11.5 to 24.6. Only the x positions, widths and slant change
 * between frames. The functions share no state and can be called in any order, and each call
 * allocates new arrays and node lists.
 */
package ru.torbetra.kite.loader

import androidx.compose.ui.graphics.vector.PathBuilder

// Path data sets for the loader icon frames: each frame is a list of
// left and right shapes built from path nodes.

private fun buildPathData62(): Array<LoaderPathData?> = arrayOf<LoaderPathData?>(LoaderPathData(LoaderPathType.LEFT, PathBuilder().apply { moveTo(7.5622f, 11.49f); curveTo(8.4314f, 11.49f, 9.2192f, 12.191f, 9.3202f, 13.0543f); lineTo(10.4898f, 23.0507f); curveTo(10.5908f, 23.914f, 9.9671f, 24.615f, 9.0978f, 24.615f); horizontalLineTo(4.1366f); curveTo(3.2673f, 24.615f, 2.4795f, 23.914f, 2.3785f, 23.0507f); lineTo(1.209f, 13.0543f); curveTo(1.1080f, 12.191f, 1.7317f, 11.49f, 2.6009f, 11.49f); horizontalLineTo(7.5622f); close() }.nodes), LoaderPathData(LoaderPathType.RIGHT, PathBuilder().apply { moveTo(22.4198f, 11.5161f); curveTo(23.2891f, 11.5161f, 24.0929f, 12.215f, 24.2136f, 13.0758f); lineTo(25.6135f, 23.0551f); curveTo(25.7343f, 23.9159f, 25.1266f, 24.6149f, 24.2573f, 24.6149f); horizontalLineTo(14.3086f); curveTo(13.4394f, 24.6149f, 12.6356f, 23.9159f, 12.5148f, 23.0551f); lineTo(11.1149f, 13.0758f); curveTo(10.9941f, 12.215f, 11.6019f, 11.5161f, 12.4711f, 11.5161f); horizontalLineTo(22.4198f); close() }.nodes), LoaderPathData(LoaderPathType.LEFT, PathBuilder().apply { moveTo(31.864f, 11.5161f); curveTo(32.7332f, 11.5161f, 33.5278f, 12.2163f, 33.6372f, 13.0786f); lineTo(34.902f, 23.0524f); curveTo(35.0113f, 23.9147f, 34.3943f, 24.6149f, 33.5251f, 24.6149f); horizontalLineTo(29.1452f); curveTo(28.276f, 24.6149f, 27.4815f, 23.9147f, 27.3721f, 23.0524f); lineTo(26.1073f, 13.0786f); curveTo(25.9979f, 12.2163f, 26.6149f, 11.5161f, 27.4841f, 11.5161f); horizontalLineTo(31.864f); close() }.nodes))

/**
 * This frame has two shapes, with RIGHT listed before LEFT, where frame 62 has three. The RIGHT
 * top edge runs from x 14.17 to 24.12 and its bottom edge from x 15.76 to 25.71, so the bottom
 * sits about 1.6 units right of the top. Its width, 24.1162 - 14.1675 = 9.95, matches frame 62's
 * RIGHT shape and stays the same in every later function here. The LEFT top is 9.141 - 4.0088 =
 * 5.13 wide.
 */
private fun buildPathData63(): Array<LoaderPathData?> = arrayOf<LoaderPathData?>(LoaderPathData(LoaderPathType.RIGHT, PathBuilder().apply { moveTo(24.1162f, 11.5161f); curveTo(24.9855f, 11.5161f, 25.7766f, 12.2167f, 25.8819f, 13.0795f); lineTo(27.0979f, 23.0514f); curveTo(27.2031f, 23.9143f, 26.5827f, 24.6149f, 25.7135f, 24.6149f); horizontalLineTo(15.7647f); curveTo(14.8955f, 24.6149f, 14.1043f, 23.9143f, 13.9991f, 23.0514f); lineTo(12.7831f, 13.0795f); curveTo(12.6779f, 12.2167f, 13.2982f, 11.5161f, 14.1675f, 11.5161f); horizontalLineTo(24.1162f); close() }.nodes), LoaderPathData(LoaderPathType.LEFT, PathBuilder().apply { moveTo(9.141f, 11.4907f); curveTo(10.0102f, 11.4907f, 10.7932f, 12.1922f, 10.8884f, 13.0563f); lineTo(11.9888f, 23.0493f); curveTo(12.084f, 23.9133f, 11.4554f, 24.6148f, 10.5862f, 24.6148f); horizontalLineTo(5.454f); curveTo(4.5848f, 24.6148f, 3.8018f, 23.9133f, 3.7066f, 23.0493f); lineTo(2.6062f, 13.0563f); curveTo(2.5111f, 12.1922f, 3.1396f, 11.4907f, 4.0088f, 11.4907f); horizontalLineTo(9.141f); close() }.nodes))

/**
 * The RIGHT-then-LEFT order is the same as in frame 63. The RIGHT top moves to x 15.85–25.80, and
 * the bottom offset shrinks from about 1.6 to 0.95 units (16.8026 - 15.8486), so the shape stands
 * more upright. The LEFT top widens to 10.5041 - 4.9135 = 5.59.
 */
private fun buildPathData64(): Array<LoaderPathData?> = arrayOf<LoaderPathData?>(LoaderPathData(LoaderPathType.RIGHT, PathBuilder().apply { moveTo(25.7973f, 11.5161f); curveTo(26.6666f, 11.5161f, 27.4236f, 12.22f, 27.4867f, 13.087f); lineTo(28.2119f, 23.044f); curveTo(28.275f, 23.911f, 27.6205f, 24.6149f, 26.7513f, 24.6149f); horizontalLineTo(16.8026f); curveTo(15.9333f, 24.6149f, 15.1763f, 23.911f, 15.1132f, 23.044f); lineTo(14.388f, 13.087f); curveTo(14.3249f, 12.22f, 14.9794f, 11.5161f, 15.8486f, 11.5161f); horizontalLineTo(25.7973f); close() }.nodes), LoaderPathData(LoaderPathType.LEFT, PathBuilder().apply { moveTo(10.5041f, 11.4932f); curveTo(11.3733f, 11.4932f, 12.1435f, 12.196f, 12.2228f, 13.0616f); lineTo(13.138f, 23.0464f); curveTo(13.2174f, 23.912f, 12.576f, 24.6149f, 11.7068f, 24.6149f); horizontalLineTo(6.1162f); curveTo(5.247f, 24.6149f, 4.4768f, 23.912f, 4.3974f, 23.0464f); lineTo(3.4822f, 13.0616f); curveTo(3.4029f, 12.196f, 4.0442f, 11.4932f, 4.9135f, 11.4932f); horizontalLineTo(10.5041f); close() }.nodes))

/**
 * Here the RIGHT sides are almost vertical: the right side goes from x 28.9913 to 29.0089, a drift
 * of under 0.02 units over about 10 units of height. The LEFT top widens further, to 11.6615 -
 * 5.4075 = 6.25. Each corner curve's first control point lies about 0.87 units along the edge it
 * leaves; on the top edge, for example, it goes from 27.4135 to 28.2828.
 */
private fun buildPathData65(): Array<LoaderPathData?> = arrayOf<LoaderPathData?>(LoaderPathData(LoaderPathType.RIGHT, PathBuilder().apply { moveTo(27.4135f, 11.5161f); curveTo(28.2828f, 11.5161f, 28.9898f, 12.2219f, 28.9913f, 13.0911f); lineTo(29.0089f, 23.0399f); curveTo(29.0104f, 23.9091f, 28.3059f, 24.6149f, 27.4367f, 24.6149f); horizontalLineTo(17.4879f); curveTo(16.6187f, 24.6149f, 15.9117f, 23.9091f, 15.9101f, 23.0399f); lineTo(15.8926f, 13.0911f); curveTo(15.891f, 12.2219f, 16.5956f, 11.5161f, 17.4648f, 11.5161f); horizontalLineTo(27.4135f); close() }.nodes), LoaderPathData(LoaderPathType.LEFT, PathBuilder().apply { moveTo(11.6615f, 11.4968f); curveTo(12.5308f, 11.4968f, 13.2822f, 12.2011f, 13.3386f, 13.0685f); lineTo(13.9863f, 23.0433f); curveTo(14.0426f, 23.9107f, 13.3826f, 24.615f, 12.5133f, 24.615f); horizontalLineTo(6.2593f); curveTo(5.39f, 24.615f, 4.6385f, 23.9107f, 4.5822f, 23.0433f); lineTo(3.9345f, 13.0685f); curveTo(3.8782f, 12.2011f, 4.5382f, 11.4968f, 5.4075f, 11.4968f); horizontalLineTo(11.6615f); close() }.nodes))

/**
 * The RIGHT shape now leans the other way: its bottom starts at x 17.89 against a top start of
 * 18.97, about 1.08 units further left. The LEFT top is 12.6221 - 5.5817 = 7.04 wide, while its
 * top-left x stays near 5.58.
 */
private fun buildPathData66(): Array<LoaderPathData?> = arrayOf<LoaderPathData?>(LoaderPathData(LoaderPathType.RIGHT, PathBuilder().apply { moveTo(28.9182f, 11.5161f); curveTo(29.7875f, 11.5161f, 30.4352f, 12.2195f, 30.3638f, 13.0858f); lineTo(29.5426f, 23.0452f); curveTo(29.4712f, 23.9115f, 28.7074f, 24.6149f, 27.8382f, 24.6149f); horizontalLineTo(17.8894f); curveTo(17.0202f, 24.6149f, 16.3724f, 23.9115f, 16.4439f, 23.0452f); lineTo(17.265f, 13.0858f); curveTo(17.3365f, 12.2195f, 18.1002f, 11.5161f, 18.9695f, 11.5161f); horizontalLineTo(28.9182f); close() }.nodes), LoaderPathData(LoaderPathType.LEFT, PathBuilder().apply { moveTo(12.6221f, 11.501f); curveTo(13.4914f, 11.501f, 14.2206f, 12.2063f, 14.2495f, 13.0751f); lineTo(14.5807f, 23.0409f); curveTo(14.6095f, 23.9097f, 13.9272f, 24.615f, 13.058f, 24.615f); horizontalLineTo(6.0175f); curveTo(5.1483f, 24.615f, 4.4191f, 23.9097f, 4.3902f, 23.0409f); lineTo(4.059f, 13.0751f); curveTo(4.0301f, 12.2063f, 4.7124f, 11.501f, 5.5817f, 11.501f); horizontalLineTo(12.6221f); close() }.nodes))

/**
 * The RIGHT lean grows to about 2.24 units (20.3147 at the top versus 18.0741 at the bottom). The
 * LEFT shape is upright in this frame, with its right side running from x 14.969 to 14.9676. Its
 * top is 13.3942 - 5.5263 = 7.87 wide.
 */
private fun buildPathData67(): Array<LoaderPathData?> = arrayOf<LoaderPathData?>(LoaderPathData(LoaderPathType.RIGHT, PathBuilder().apply { moveTo(30.2634f, 11.5161f); curveTo(31.1327f, 11.5161f, 31.7194f, 12.2118f, 31.5729f, 13.0686f); lineTo(29.8634f, 23.0624f); curveTo(29.7168f, 23.9192f, 28.8921f, 24.6149f, 28.0228f, 24.6149f); horizontalLineTo(18.0741f); curveTo(17.2048f, 24.6149f, 16.6181f, 23.9192f, 16.7646f, 23.0624f); lineTo(18.4741f, 13.0686f); curveTo(18.6207f, 12.2118f, 19.4454f, 11.5161f, 20.3147f, 11.5161f); horizontalLineTo(30.2634f); close() }.nodes), LoaderPathData(LoaderPathType.LEFT, PathBuilder().apply { moveTo(13.3942f, 11.5054f); curveTo(14.2635f, 11.5054f, 14.9691f, 12.2111f, 14.969f, 13.0804f); lineTo(14.9676f, 23.0401f); curveTo(14.9675f, 23.9093f, 14.2616f, 24.6151f, 13.3924f, 24.6151f); horizontalLineTo(5.5245f); curveTo(4.6552f, 24.6151f, 3.9496f, 23.9093f, 3.9497f, 23.0401f); lineTo(3.9511f, 13.0804f); curveTo(3.9512f, 12.2111f, 4.6571f, 11.5054f, 5.5263f, 11.5054f); horizontalLineTo(13.3942f); close() }.nodes))

/**
 * The RIGHT lean is about 3.34 units (21.4505 versus 18.1067). The LEFT top is 13.9857 - 5.3312 =
 * 8.65 wide, and its bottom now sits left of its top, starting at 4.9133.
 */
private fun buildPathData68(): Array<LoaderPathData?> = arrayOf<LoaderPathData?>(LoaderPathData(LoaderPathType.RIGHT, PathBuilder().apply { moveTo(31.3992f, 11.5161f); curveTo(32.2685f, 11.5161f, 32.7997f, 12.1999f, 32.5847f, 13.0422f); lineTo(30.02f, 23.0888f); curveTo(29.805f, 23.931f, 28.9247f, 24.6149f, 28.0555f, 24.6149f); horizontalLineTo(18.1067f); curveTo(17.2375f, 24.6149f, 16.7063f, 23.931f, 16.9213f, 23.0888f); lineTo(19.4859f, 13.0422f); curveTo(19.7009f, 12.1999f, 20.5812f, 11.5161f, 21.4505f, 11.5161f); horizontalLineTo(31.3992f); close() }.nodes), LoaderPathData(LoaderPathType.LEFT, PathBuilder().apply { moveTo(13.9857f, 11.5093f); curveTo(14.8549f, 11.5093f, 15.5382f, 12.2147f, 15.5105f, 13.0835f); lineTo(15.193f, 23.0406f); curveTo(15.1653f, 23.9094f, 14.437f, 24.6148f, 13.5678f, 24.6148f); horizontalLineTo(4.9133f); curveTo(4.0441f, 24.6148f, 3.3608f, 23.9094f, 3.3885f, 23.0406f); lineTo(3.706f, 13.0835f); curveTo(3.7337f, 12.2147f, 4.462f, 11.5093f, 5.3312f, 11.5093f); horizontalLineTo(13.9857f); close() }.nodes))

/**
 * The RIGHT lean reaches about 4.27 units (22.3269 versus 18.0524), while the RIGHT bottom-right x
 * stays near 28.0 from frame 66 through frame 70. The LEFT top is 14.4028 - 5.0845 = 9.32 wide.
 */
private fun buildPathData69(): Array<LoaderPathData?> = arrayOf<LoaderPathData?>(LoaderPathData(LoaderPathType.RIGHT, PathBuilder().apply { moveTo(32.2757f, 11.5161f); curveTo(33.1449f, 11.5161f, 33.6317f, 12.187f, 33.3621f, 13.0134f); lineTo(30.0647f, 23.1176f); curveTo(29.7951f, 23.9439f, 28.8703f, 24.6149f, 28.0011f, 24.6149f); horizontalLineTo(18.0524f); curveTo(17.1831f, 24.6149f, 16.6963f, 23.9439f, 16.966f, 23.1176f); lineTo(20.2633f, 13.0134f); curveTo(20.533f, 12.187f, 21.4577f, 11.5161f, 22.3269f, 11.5161f); horizontalLineTo(32.2757f); close() }.nodes), LoaderPathData(LoaderPathType.LEFT, PathBuilder().apply { moveTo(14.4028f, 11.5129f); curveTo(15.272f, 11.5129f, 15.9364f, 12.2175f, 15.8855f, 13.0852f); lineTo(15.3011f, 23.0427f); curveTo(15.2501f, 23.9105f, 14.503f, 24.615f, 13.6338f, 24.615f); horizontalLineTo(4.3155f); curveTo(3.4463f, 24.615f, 2.7819f, 23.9105f, 2.8328f, 23.0427f); lineTo(3.4173f, 13.0852f); curveTo(3.4682f, 12.2175f, 4.2153f, 11.5129f, 5.0845f, 11.5129f); horizontalLineTo(14.4028f); close() }.nodes))

/**
 * This frame has the largest slant in the file: the RIGHT top spans x 22.89–32.84 against a bottom
 * span of x 17.97–27.92, an offset of about 4.87 units. The LEFT top reaches 14.6502 - 4.873 =
 * 9.78 wide, close to the RIGHT shape's fixed 9.95, and its own bottom is shifted about 1 unit
 * left. Every element of the returned array is non-null, even though the element type allows null.
 */
private fun buildPathData70(): Array<LoaderPathData?> = arrayOf<LoaderPathData?>(LoaderPathData(LoaderPathType.RIGHT, PathBuilder().apply { moveTo(32.8407f, 11.5161f); curveTo(33.71f, 11.5161f, 34.1677f, 12.1768f, 33.8621f, 12.9906f); lineTo(30.0514f, 23.1404f); curveTo(29.7459f, 23.9541f, 28.7921f, 24.6149f, 27.9228f, 24.6149f); horizontalLineTo(17.9741f); curveTo(17.1048f, 24.6149f, 16.6471f, 23.9541f, 16.9527f, 23.1404f); lineTo(20.7634f, 12.9906f); curveTo(21.0689f, 12.1768f, 22.0227f, 11.5161f, 22.892f, 11.5161f); horizontalLineTo(32.8407f); close() }.nodes), LoaderPathData(LoaderPathType.LEFT, PathBuilder().apply { moveTo(14.6502f, 11.5154f); curveTo(15.5194f, 11.5154f, 16.1708f, 12.219f, 16.1039f, 13.0857f); lineTo(15.3347f, 23.0447f); curveTo(15.2678f, 23.9114f, 14.5077f, 24.615f, 13.6384f, 24.615f); horizontalLineTo(3.8613f); curveTo(2.992f, 24.615f, 2.3406f, 23.9114f, 2.4076f, 23.0447f); lineTo(3.1767f, 13.0857f); curveTo(3.2437f, 12.219f, 4.0038f, 11.5154f, 4.873f, 11.5154f); horizontalLineTo(14.6502f); close() }.nodes))

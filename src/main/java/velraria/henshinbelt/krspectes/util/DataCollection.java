/*
 * Holds the resource IDs and display names behind the per-ghost images and sounds and behind a
 * ringtone list. There are two families of parallel arrays. The 17-entry ghost tables put Specter
 * at index 0, Necrom at index 1, and the ghost whose resource names carry number n at index n + 1;
 * this is the ghost order used below. The 84-entry ringtone tables pair a name, a sound and an
 * icon at each position. Every field is public, static and not final, so each array is shared
 * process-wide and a write to one entry is seen by every reader. Entries line up only by position,
 * so an edit must keep the lengths within each family equal.
 */
package velraria.henshinbelt.krspectes.util;

import velraria.henshinbelt.krspectes.R;

/**
 * Declares no methods or constructor of its own; it only carries static arrays, so no instance is
 * needed to read them.
 */
public class DataCollection {
	/**
	 * Default icon for each ghost in ghost order, most ending in _0 and some in _s; icGhostChange
	 * at the same index holds the other icon of the same ghost, e.g. index 2 pairs musashi_0 with
	 * musashi.
	 */
	public static int[] icGhostDefault = {
		R.drawable.ic_ghost_eyecon_00_specter_0,
		R.drawable.ic_ghost_eyecon_00_necrom_s,
		R.drawable.ic_ghost_eyecon_01_musashi_0,
		R.drawable.ic_ghost_eyecon_02_edison_0,
		R.drawable.ic_ghost_eyecon_03_robin_hood_0,
		R.drawable.ic_ghost_eyecon_04_newton_0,
		R.drawable.ic_ghost_eyecon_05_billythekid_s,
		R.drawable.ic_ghost_eyecon_06_beethoven_s,
		R.drawable.ic_ghost_eyecon_07_benkai_s,
		R.drawable.ic_ghost_eyecon_08_goemon_s,
		R.drawable.ic_ghost_eyecon_09_ryoma_s,
		R.drawable.ic_ghost_eyecon_10_himiko_s,
		R.drawable.ic_ghost_eyecon_11_tutankhamun_0,
		R.drawable.ic_ghost_eyecon_12_nobunaga_0,
		R.drawable.ic_ghost_eyecon_13_houdini_s,
		R.drawable.ic_ghost_eyecon_14_grimm_s,
		R.drawable.ic_ghost_eyecon_15_sanzo_s		
	};
	
	/**
	 * Alternate icon for each ghost in ghost order. Robin Hood (index 4) and Benkai (index 8) use
	 * their _1 variants here, and icRingtone reuses these same IDs.
	 */
	public static int[] icGhostChange = {
		R.drawable.ic_ghost_eyecon_00_specter,
		R.drawable.ic_ghost_eyecon_00_necrom,
		R.drawable.ic_ghost_eyecon_01_musashi,
		R.drawable.ic_ghost_eyecon_02_edison,
		R.drawable.ic_ghost_eyecon_03_robin_hood_1,
		R.drawable.ic_ghost_eyecon_04_newton,
		R.drawable.ic_ghost_eyecon_05_billythekid,
		R.drawable.ic_ghost_eyecon_06_beethoven,
		R.drawable.ic_ghost_eyecon_07_benkai_1,
		R.drawable.ic_ghost_eyecon_08_goemon,
		R.drawable.ic_ghost_eyecon_09_ryoma,
		R.drawable.ic_ghost_eyecon_10_himiko,
		R.drawable.ic_ghost_eyecon_11_tutankhamun,
		R.drawable.ic_ghost_eyecon_12_nobunaga,
		R.drawable.ic_ghost_eyecon_13_houdini,
		R.drawable.ic_ghost_eyecon_14_grimm,
		R.drawable.ic_ghost_eyecon_15_sanzo	
	};
	
	/**
	 * Soul image for each ghost in ghost order: index 0 is Specter's, index 1 Necrom's, index 16
	 * Sanzo's.
	 */
	public static int[] soulGhost = {
		R.drawable.soul_ghost_00_specter,
		R.drawable.soul_ghost_00_necrom,
		R.drawable.soul_ghost_01_musashi,
		R.drawable.soul_ghost_02_edison,
		R.drawable.soul_ghost_03_robin_hood,
		R.drawable.soul_ghost_04_newton,
		R.drawable.soul_ghost_05_billythekid,
		R.drawable.soul_ghost_06_beethoven,
		R.drawable.soul_ghost_07_benkai,
		R.drawable.soul_ghost_08_goemon,
		R.drawable.soul_ghost_09_ryoma,
		R.drawable.soul_ghost_10_himiko,
		R.drawable.soul_ghost_11_tutankhamun,
		R.drawable.soul_ghost_12_nobunaga,
		R.drawable.soul_ghost_13_houdini,
		R.drawable.soul_ghost_14_grimm,
		R.drawable.soul_ghost_15_sanzo	
	};	
	
	/**
	 * Small eyecon images with suffix _1, one per ghost. eyeconNumber and eyeconAttack follow the
	 * same order with the _2 and _3 images, so index i of the three gives ghost i its logo, number
	 * and attack picture.
	 */
	public static int[] eyeconLogo = {
		R.drawable.im_small_ge_00_specter_1,
		R.drawable.im_small_ge_00_necrom_1,
		R.drawable.im_small_ge_01_musashi_1,
		R.drawable.im_small_ge_02_edison_1,
		R.drawable.im_small_ge_03_robin_1,
		R.drawable.im_small_ge_04_newton_1,
		R.drawable.im_small_ge_05_bill_1,
		R.drawable.im_small_ge_06_beethoven_1,
		R.drawable.im_small_ge_07_benkai_1,
		R.drawable.im_small_ge_08_goemon_1,
		R.drawable.im_small_ge_09_ryoma_1,
		R.drawable.im_small_ge_10_himiko_1,
		R.drawable.im_small_ge_11_tutankhamun_1,
		R.drawable.im_small_ge_12_nobunaga_1,
		R.drawable.im_small_ge_13_houdini_1,
		R.drawable.im_small_ge_14_grimm_1,
		R.drawable.im_small_ge_15_sanzo_1	
	};
	
	/**
	 * Follows eyeconLogo's order but holds the _2 images, except at index 1. There Necrom reuses
	 * its _1 image, so eyeconLogo[1] and eyeconNumber[1] are the same ID.
	 */
	public static int[] eyeconNumber = {
		R.drawable.im_small_ge_00_specter_2,
		R.drawable.im_small_ge_00_necrom_1,
		R.drawable.im_small_ge_01_musashi_2,
		R.drawable.im_small_ge_02_edison_2,
		R.drawable.im_small_ge_03_robin_2,
		R.drawable.im_small_ge_04_newton_2,
		R.drawable.im_small_ge_05_bill_2,
		R.drawable.im_small_ge_06_beethoven_2,
		R.drawable.im_small_ge_07_benkai_2,
		R.drawable.im_small_ge_08_goemon_2,
		R.drawable.im_small_ge_09_ryoma_2,
		R.drawable.im_small_ge_10_himiko_2,
		R.drawable.im_small_ge_11_tutankhamun_2,
		R.drawable.im_small_ge_12_nobunaga_2,
		R.drawable.im_small_ge_13_houdini_2,
		R.drawable.im_small_ge_14_grimm_2,
		R.drawable.im_small_ge_15_sanzo_2	
	};
	
	/**
	 * The _3 image for each ghost. As in eyeconNumber, index 1 repeats Necrom's _1 image, so all
	 * three small-image tables give Necrom the same picture.
	 */
	public static int[] eyeconAttack = {
		R.drawable.im_small_ge_00_specter_3,
		R.drawable.im_small_ge_00_necrom_1,
		R.drawable.im_small_ge_01_musashi_3,
		R.drawable.im_small_ge_02_edison_3,
		R.drawable.im_small_ge_03_robin_3,
		R.drawable.im_small_ge_04_newton_3,
		R.drawable.im_small_ge_05_bill_3,
		R.drawable.im_small_ge_06_beethoven_3,
		R.drawable.im_small_ge_07_benkai_3,
		R.drawable.im_small_ge_08_goemon_3,
		R.drawable.im_small_ge_09_ryoma_3,
		R.drawable.im_small_ge_10_himiko_3,
		R.drawable.im_small_ge_11_tutankhamun_3,
		R.drawable.im_small_ge_12_nobunaga_3,
		R.drawable.im_small_ge_13_houdini_3,
		R.drawable.im_small_ge_14_grimm_3,
		R.drawable.im_small_ge_15_sanzo_3	
	};
	
	/**
	 * Attack effect image for each ghost, the _3 set; efectNumber and efectLogo hold the _2 and _1
	 * sets in the same order. Index 1 is Necrom's _1 image in all three effect tables, as in the
	 * small-image tables.
	 */
	public static int[] efectAttack = {
		R.drawable.im_efect_00_specter_3,
		R.drawable.im_efect_00_necrom_1,
		R.drawable.im_efect_01_musashi_3,
		R.drawable.im_efect_02_edison_3,
		R.drawable.im_efect_03_robin_3,
		R.drawable.im_efect_04_newton_3,
		R.drawable.im_efect_05_bill_3,
		R.drawable.im_efect_06_beethoven_3,
		R.drawable.im_efect_07_benkai_3,
		R.drawable.im_efect_08_goemon_3,
		R.drawable.im_efect_09_ryoma_3,
		R.drawable.im_efect_10_himiko_3,
		R.drawable.im_efect_11_tutankhamun_3,
		R.drawable.im_efect_12_nobunaga_3,
		R.drawable.im_efect_13_houdini_3,
		R.drawable.im_efect_14_grimm_3,
		R.drawable.im_efect_15_sanzo_3	
	};
	
	/**
	 * The _2 effect images in ghost order; index 5, for example, is Newton's newton_2.
	 */
	public static int[] efectNumber = {
		R.drawable.im_efect_00_specter_2,
		R.drawable.im_efect_00_necrom_1,
		R.drawable.im_efect_01_musashi_2,
		R.drawable.im_efect_02_edison_2,
		R.drawable.im_efect_03_robin_2,
		R.drawable.im_efect_04_newton_2,
		R.drawable.im_efect_05_bill_2,
		R.drawable.im_efect_06_beethoven_2,
		R.drawable.im_efect_07_benkai_2,
		R.drawable.im_efect_08_goemon_2,
		R.drawable.im_efect_09_ryoma_2,
		R.drawable.im_efect_10_himiko_2,
		R.drawable.im_efect_11_tutankhamun_2,
		R.drawable.im_efect_12_nobunaga_2,
		R.drawable.im_efect_13_houdini_2,
		R.drawable.im_efect_14_grimm_2,
		R.drawable.im_efect_15_sanzo_2	
	};
	
	/**
	 * The _1 effect images; efectLogo[i], efectNumber[i] and efectAttack[i] all belong to ghost i.
	 */
	public static int[] efectLogo = {
		R.drawable.im_efect_00_specter_1,
		R.drawable.im_efect_00_necrom_1,
		R.drawable.im_efect_01_musashi_1,
		R.drawable.im_efect_02_edison_1,
		R.drawable.im_efect_03_robin_1,
		R.drawable.im_efect_04_newton_1,
		R.drawable.im_efect_05_bill_1,
		R.drawable.im_efect_06_beethoven_1,
		R.drawable.im_efect_07_benkai_1,
		R.drawable.im_efect_08_goemon_1,
		R.drawable.im_efect_09_ryoma_1,
		R.drawable.im_efect_10_himiko_1,
		R.drawable.im_efect_11_tutankhamun_1,
		R.drawable.im_efect_12_nobunaga_1,
		R.drawable.im_efect_13_houdini_1,
		R.drawable.im_efect_14_grimm_1,
		R.drawable.im_efect_15_sanzo_1	
	};	
	
	/**
	 * Display names in ghost order, so nameGhost[i] labels index i of the other ghost tables.
	 * Index 15 lines up with the grimm resources and is written as a Unicode escape rather than in
	 * Latin letters.
	 */
	public static String[] nameGhost = { 
		"Specter", "Necrom", "Musashi", "Edison", "Robin Hood", "Newton", "Billy the kid", "Beethoven", 
		"Benkei", "Goemon", "Ryoma", "Himiko", "Tutankhamun", "Nobunaga", "Houdini", "\u82B1\u97F3", "Sanzo"
	};
	
	/**
	 * Intro sound for each ghost in ghost order. The same raw IDs reappear in soundRingtone at 2 +
	 * 2i; for example, Musashi (i = 2) is soundRingtone[6].
	 */
	public static int[] soundIntro = {
		R.raw.eyecon_00_specter,
		R.raw.eyecon_00_necrom,
		R.raw.eyecon_01_musashi,
		R.raw.eyecon_02_edison,
		R.raw.eyecon_03_robin,
		R.raw.eyecon_04_newton,
		R.raw.eyecon_05_billythekid,
		R.raw.eyecon_06_beethoven,
		R.raw.eyecon_07_benkai,
		R.raw.eyecon_08_goemon,
		R.raw.eyecon_09_ryoma,
		R.raw.eyecon_10_himiko,
		R.raw.eyecon_11_tutankhamun,
		R.raw.eyecon_12_nobunaga,
		R.raw.eyecon_13_houdini,
		R.raw.eyecon_14_grimm,
		R.raw.eyecon_15_sanzo
	};
	
	/**
	 * Henshin sound for each ghost, paired with soundIntro by index. In soundRingtone each one
	 * sits right after its intro, at 3 + 2i, so Edison (i = 3) is soundRingtone[9].
	 */
	public static int[] soundHenshin = {
		R.raw.eyecon_00_specter_henshin,
		R.raw.eyecon_00_necrom_henshin,
		R.raw.eyecon_01_musashi_henshin,
		R.raw.eyecon_02_edison_henshin,
		R.raw.eyecon_03_robin_henshin,
		R.raw.eyecon_04_newton_henshin,
		R.raw.eyecon_05_billythekid_henshin,
		R.raw.eyecon_06_beethoven_henshin,
		R.raw.eyecon_07_benkai_henshin,
		R.raw.eyecon_08_goemon_henshin,
		R.raw.eyecon_09_ryoma_henshin,
		R.raw.eyecon_10_himiko_henshin,
		R.raw.eyecon_11_tutankhamun_henshin,
		R.raw.eyecon_12_nobunaga_henshin,
		R.raw.eyecon_13_houdini_henshin,
		R.raw.eyecon_14_grimm_henshin,
		R.raw.eyecon_15_sanzo_henshin
	};
	
	/**
	 * Attack sound for each ghost in ghost order. Slots with no sound of their own share
	 * attack_omega_drive: indices 5, 7, 11, 14, 15 and 16 (Newton, Beethoven, Himiko, Houdini,
	 * index 15 and Sanzo). Index 1, Necrom, uses the 00n ulord sound.
	 */
	public static int[] soundAttack = {
		R.raw.attack_omega_00_smash,
		R.raw.attack_omega_00n_ulord,
		R.raw.attack_omega_01_slash,
		R.raw.attack_omega_02_shoot,
		R.raw.attack_omega_03_strike,
		R.raw.attack_omega_drive,
		R.raw.attack_omega_05_impacto,
		R.raw.attack_omega_drive,
		R.raw.attack_omega_07_bomber,
		R.raw.attack_omega_08_shine,
		R.raw.attack_omega_09_flash,
		R.raw.attack_omega_drive,
		R.raw.attack_omega_11_fang,
		R.raw.attack_omega_12_spark,
		R.raw.attack_omega_drive,
		R.raw.attack_omega_drive,
		R.raw.attack_omega_drive		
	};
	
	/**
	 * Finisher sound for each ghost, in the same order as soundAttack. It falls back to
	 * attack_omega_drive_efect at 5, 7, 11, 14, 15 and 16, and also at 9 and 10, where soundAttack
	 * has the shine and flash sounds. Index 8 uses attack_omega_07_efect.
	 */
	public static int[] soundAttackFiniser = {
		R.raw.attack_omega_00_smash_efect,
		R.raw.attack_omega_00n_ulord_efect,
		R.raw.attack_omega_01_slash_efect,
		R.raw.attack_omega_02_shoot_efect,
		R.raw.attack_omega_03_strike_efect,
		R.raw.attack_omega_drive_efect,
		R.raw.attack_omega_05_impacto_efect,
		R.raw.attack_omega_drive_efect,
		R.raw.attack_omega_07_efect,
		R.raw.attack_omega_drive_efect,
		R.raw.attack_omega_drive_efect,
		R.raw.attack_omega_drive_efect,
		R.raw.attack_omega_11_fang_efect,
		R.raw.attack_omega_12_spark_efect,
		R.raw.attack_omega_drive_efect,
		R.raw.attack_omega_drive_efect,
		R.raw.attack_omega_drive_efect
	};
	
	/**
	 * Icon for each ringtone, parallel to nameRingtone and soundRingtone, 84 entries each.
	 * Positions 0 and 1 use specter_0. Positions 2 to 35 show each ghost's icGhostChange icon
	 * twice, once for its intro and once for its henshin. Positions 36 to 83 reuse a ghost icon
	 * tied to the sound: for example, 48 to 51 (Omega Slash and Stream with their effects) show
	 * Musashi, and 66 and 67 (Ulord) show Necrom.
	 */
	public static int[] icRingtone = {
		R.drawable.ic_ghost_eyecon_00_specter_0,
		R.drawable.ic_ghost_eyecon_00_specter_0,
		
		R.drawable.ic_ghost_eyecon_00_specter,
		R.drawable.ic_ghost_eyecon_00_specter,		
		R.drawable.ic_ghost_eyecon_00_necrom,
		R.drawable.ic_ghost_eyecon_00_necrom,
		R.drawable.ic_ghost_eyecon_01_musashi,
		R.drawable.ic_ghost_eyecon_01_musashi,
		R.drawable.ic_ghost_eyecon_02_edison,
		R.drawable.ic_ghost_eyecon_02_edison,
		R.drawable.ic_ghost_eyecon_03_robin_hood_1,
		R.drawable.ic_ghost_eyecon_03_robin_hood_1,
		R.drawable.ic_ghost_eyecon_04_newton,
		R.drawable.ic_ghost_eyecon_04_newton,
		R.drawable.ic_ghost_eyecon_05_billythekid,
		R.drawable.ic_ghost_eyecon_05_billythekid,
		R.drawable.ic_ghost_eyecon_06_beethoven,
		R.drawable.ic_ghost_eyecon_06_beethoven,
		R.drawable.ic_ghost_eyecon_07_benkai_1,
		R.drawable.ic_ghost_eyecon_07_benkai_1,
		R.drawable.ic_ghost_eyecon_08_goemon,
		R.drawable.ic_ghost_eyecon_08_goemon,
		R.drawable.ic_ghost_eyecon_09_ryoma,
		R.drawable.ic_ghost_eyecon_09_ryoma,
		R.drawable.ic_ghost_eyecon_10_himiko,
		R.drawable.ic_ghost_eyecon_10_himiko,
		R.drawable.ic_ghost_eyecon_11_tutankhamun,
		R.drawable.ic_ghost_eyecon_11_tutankhamun,
		R.drawable.ic_ghost_eyecon_12_nobunaga,
		R.drawable.ic_ghost_eyecon_12_nobunaga,
		R.drawable.ic_ghost_eyecon_13_houdini,
		R.drawable.ic_ghost_eyecon_13_houdini,
		R.drawable.ic_ghost_eyecon_14_grimm,
		R.drawable.ic_ghost_eyecon_14_grimm,
		R.drawable.ic_ghost_eyecon_15_sanzo,
		R.drawable.ic_ghost_eyecon_15_sanzo,		
		
		R.drawable.ic_ghost_eyecon_00_specter_0,
		R.drawable.ic_ghost_eyecon_00_specter_0,
		R.drawable.ic_ghost_eyecon_00_specter_0,
		R.drawable.ic_ghost_eyecon_00_specter_0,
		R.drawable.ic_ghost_eyecon_00_specter_0,
		R.drawable.ic_ghost_eyecon_00_specter_0,
		R.drawable.ic_ghost_eyecon_00_specter_0,
		R.drawable.ic_ghost_eyecon_00_specter,
		R.drawable.ic_ghost_eyecon_00_specter,
		R.drawable.ic_ghost_eyecon_00_specter,
		R.drawable.ic_ghost_eyecon_00_specter,
		R.drawable.ic_ghost_eyecon_00_specter,
		R.drawable.ic_ghost_eyecon_01_musashi,
		R.drawable.ic_ghost_eyecon_01_musashi,
		R.drawable.ic_ghost_eyecon_01_musashi,
		R.drawable.ic_ghost_eyecon_01_musashi,
		R.drawable.ic_ghost_eyecon_02_edison,
		R.drawable.ic_ghost_eyecon_02_edison,
		R.drawable.ic_ghost_eyecon_03_robin_hood_1,
		R.drawable.ic_ghost_eyecon_03_robin_hood_1,
		R.drawable.ic_ghost_eyecon_05_billythekid,
		R.drawable.ic_ghost_eyecon_05_billythekid,
		R.drawable.ic_ghost_eyecon_07_benkai_1,
		R.drawable.ic_ghost_eyecon_07_benkai_1,
		R.drawable.ic_ghost_eyecon_08_goemon,
		R.drawable.ic_ghost_eyecon_09_ryoma,
		R.drawable.ic_ghost_eyecon_11_tutankhamun,
		R.drawable.ic_ghost_eyecon_11_tutankhamun,
		R.drawable.ic_ghost_eyecon_12_nobunaga,
		R.drawable.ic_ghost_eyecon_12_nobunaga,					
				
		R.drawable.ic_ghost_eyecon_00_necrom,
		R.drawable.ic_ghost_eyecon_00_necrom,
		R.drawable.ic_ghost_eyecon_00_specter,
		R.drawable.ic_ghost_eyecon_00_specter,
		R.drawable.ic_ghost_eyecon_00_specter,
		R.drawable.ic_ghost_eyecon_00_specter,
		R.drawable.ic_ghost_eyecon_00_specter,
		R.drawable.ic_ghost_eyecon_00_specter,
		R.drawable.ic_ghost_eyecon_00_specter,
		R.drawable.ic_ghost_eyecon_00_specter,		
		R.drawable.ic_ghost_eyecon_00_specter,
		R.drawable.ic_ghost_eyecon_00_specter,
		R.drawable.ic_ghost_eyecon_00_specter,
		R.drawable.ic_ghost_eyecon_00_specter,
		R.drawable.ic_ghost_eyecon_00_specter,
		R.drawable.ic_ghost_eyecon_00_specter,
		R.drawable.ic_ghost_eyecon_00_necrom,
		R.drawable.ic_ghost_eyecon_00_necrom
	};
	
	/**
	 * Display names for the ringtone list in three blocks: 2 driver entries, then a name and a
	 * Henshin name for each of the 17 ghosts in ghost order, then 48 extra entries. Position k
	 * names soundRingtone[k] and pairs with icRingtone[k]. Adding a ringtone means inserting at
	 * the same position in all three arrays so the lengths stay equal.
	 */
	public static String[] nameRingtone = { 
		"Ghost Driver", "Waiting Loop", "Specter", "Specter Henshin", "Necrom", "Necrom Henshin", 
		"Musashi", "Musashi Henshin", "Edison", "Edison Henshin", "Robin Hood", "Robin Henshin", 
		"Newton", "Newton Henshin", "Billy the kid", "Billy the kid Henshin", "Beethoven", "Beethoven Henshin", 
		"Benkei", "Benkai Henshin", "Goemon", "Goemon Henshin", "Ryoma", "Ryoma Henshin", 
		"Himiko", "Himiko Henshin", "Tutankhamun", "Tutankhamun Henshin", "Nobunaga", "Nobunaga Henshin", 
		"Houdini", "Houdini Henshin", "\u82B1\u97F3", "\u82B1\u97F3 Henshin", "Sanzo", "Sanzo Henshin", 
		
		"Driver Open", "Dai Kaigan", "Eye", "Eyecon In", "Eyecon Out", "Close Eye", "Kaigan",
		"Omega", "Omega Drive", "Omega Drive Effect", "Omega Smash", "Omega Smash Efect", "Omega Slash", "Omega Slash Effect", "Omega Stream", 
		"Omega Stream Effect", "Omega Shoot", "Omega Shoot Effect", "Omega Strike", "Omega Strike Effect", 
		"Omega Impacto", "Omega Impacto Effect", "Omega Bomber", "Omega Bomber Effect",
		"Omega Shine", "Omega Flash", "Omega Fang", "Omega Fang Effect", "Omega Spark", "Omega Spark Effect", 
		"Omega Ulord", "Omega Ulord Efect", "Effect", "Gan Gan Miro", "Extra Sound 1", "Extra Sound 2", "Oyasumi", "Empty",
		"Kamehameha", "Kamehameha Henshin", "Santa Claus", "Santa Claus Henshin",
		"Ikkyu", "Ikkyu Henshin", "Special", "Special Henshin", 
		
		 "Waiting Necrom", "Stan By"
	};
	
	/**
	 * Raw sound IDs for the ringtone list, indexed like nameRingtone. The ghost block interleaves
	 * soundIntro and soundHenshin. The later block covers driver, attack and effect sounds,
	 * including the stream pair at positions 50 and 51, which soundAttack never uses.
	 */
	public static int[] soundRingtone = {
		R.raw.ghost_driver,
		R.raw.waiting_loop_specter,
		R.raw.eyecon_00_specter,
		R.raw.eyecon_00_specter_henshin,
		R.raw.eyecon_00_necrom,
		R.raw.eyecon_00_necrom_henshin,
		R.raw.eyecon_01_musashi,
		R.raw.eyecon_01_musashi_henshin,
		R.raw.eyecon_02_edison,
		R.raw.eyecon_02_edison_henshin,
		R.raw.eyecon_03_robin,
		R.raw.eyecon_03_robin_henshin,
		R.raw.eyecon_04_newton,
		R.raw.eyecon_04_newton_henshin,
		R.raw.eyecon_05_billythekid,
		R.raw.eyecon_05_billythekid_henshin,
		R.raw.eyecon_06_beethoven,
		R.raw.eyecon_06_beethoven_henshin,
		R.raw.eyecon_07_benkai,
		R.raw.eyecon_07_benkai_henshin,
		R.raw.eyecon_08_goemon,
		R.raw.eyecon_08_goemon_henshin,
		R.raw.eyecon_09_ryoma,
		R.raw.eyecon_09_ryoma_henshin,
		R.raw.eyecon_10_himiko,
		R.raw.eyecon_10_himiko_henshin,
		R.raw.eyecon_11_tutankhamun,
		R.raw.eyecon_11_tutankhamun_henshin,
		R.raw.eyecon_12_nobunaga,
		R.raw.eyecon_12_nobunaga_henshin,		
		R.raw.eyecon_13_houdini,
		R.raw.eyecon_13_houdini_henshin,
		R.raw.eyecon_14_grimm,
		R.raw.eyecon_14_grimm_henshin,
		R.raw.eyecon_15_sanzo,
		R.raw.eyecon_15_sanzo_henshin,		
		
		R.raw.driver_open,
		R.raw.dai_kaigan,
		R.raw.eye,
		R.raw.eyecon_in,
		R.raw.eyecon_out,
		R.raw.close_eye,
		R.raw.kaigan,
		R.raw.attack_omega,
		R.raw.attack_omega_drive,
		R.raw.attack_omega_drive_efect,
		R.raw.attack_omega_00_smash,
		R.raw.attack_omega_00_smash_efect,
		R.raw.attack_omega_01_slash,
		R.raw.attack_omega_01_slash_efect,
		R.raw.attack_omega_01_stream,
		R.raw.attack_omega_01_stream_efect,
		R.raw.attack_omega_02_shoot,
		R.raw.attack_omega_02_shoot_efect,
		R.raw.attack_omega_03_strike,		
		R.raw.attack_omega_03_strike_efect,
		R.raw.attack_omega_05_impacto,
		R.raw.attack_omega_05_impacto_efect,
		R.raw.attack_omega_07_bomber,
		R.raw.attack_omega_07_efect,
		R.raw.attack_omega_08_shine,
		R.raw.attack_omega_09_flash,		
		R.raw.attack_omega_11_fang,
		R.raw.attack_omega_11_fang_efect,
		R.raw.attack_omega_12_spark,
		R.raw.attack_omega_12_spark_efect,
		R.raw.attack_omega_00n_ulord,
		R.raw.attack_omega_00n_ulord_efect,
		R.raw.attack_efect,
		R.raw.attack_loop_gan_gan_miro,
		R.raw.extra_sound_s1,
		R.raw.extra_sound_s2,
		R.raw.oyasumi,
		R.raw.waiting_empty,
		R.raw.extra_eyecon_kamehameha,
		R.raw.extra_eyecon_kamehameha_henshin,
		R.raw.extra_eyecon_santa_claus,
		R.raw.extra_eyecon_santa_claus_efect,
		R.raw.extra_eyecon_ikkyu,
		R.raw.extra_eyecon_ikkyu_efect,
		R.raw.extra_eyecon_special,
		R.raw.extra_eyecon_special_henshin,		
		R.raw.waiting_loop_necrom,
		R.raw.stan_by_necrom
	};
	
}
